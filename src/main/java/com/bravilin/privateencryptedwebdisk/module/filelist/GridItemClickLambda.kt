/*
 * Wraps a grid item click as a function of View that passes the bound bean to the adapter's
 * onItemClick, if one is set.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

class GridItemClickLambda(private val adapter:DiskFileGridAdapter,private val item:HomeFileListBean) : Function1<View,Unit> {
    override fun invoke(view: View) {
        adapter.onItemClick?.invoke(item)
    }
}
