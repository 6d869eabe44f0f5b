/*
 * Reacts to a tap on the breadcrumb entry stored at position.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.view.View
import android.widget.Toast

/** 点击已选目录：若为最底层则提示，否则回调位置 */
class FileLevelItemClickLambda(
    private val position: Int,
    private val adapter: FileLevelAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The last entry is the current folder. With three levels, index 2 shows the toast and
        // index 0 or 1 reaches onLevelClick, which is skipped if unset.
        if (position == adapter.dataList.size - 1) {
            Toast.makeText(adapter.context, "当前已经是最底层目录，无法继续选择", Toast.LENGTH_SHORT).show()
        } else {
            adapter.onLevelClick?.invoke(position)
        }
    }
}
