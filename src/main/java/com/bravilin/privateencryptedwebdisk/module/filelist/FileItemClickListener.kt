package com.bravilin.privateencryptedwebdisk.module.filelist

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** 文件项点击，交给适配器的点击回调处理 */
class FileItemClickListener(
    private val adapter: DiskFileGridAdapter,
    private val item: HomeFileListBean,
    private val holder: DiskFileGridAdapter.SelectViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // onItemSelected is nullable, so with no callback set a click does nothing. The holder's
        // llItem is passed, not the clicked view v.
        adapter.onItemSelected?.invoke(item, holder.llItem)
    }
}
