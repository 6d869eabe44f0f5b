/*
 * Click handler for a file list row: passes the row's bean to the adapter's onItemClick, doing
 * nothing while that callback is null.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** 列表项点击 -> 回调传递 */
class FileItemClickLambda(private val adapter: DiskFileLinearAdapter, private val item: HomeFileListBean) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        adapter.onItemClick?.invoke(item)
    }
}
