/*
 * Adds one file to the collection. onClick closes the more sheet of the host that kind picks and
 * takes that host's view model, api and user id. It then sends the collect call and toasts success
 * on code 200, or the backend's message otherwise.
 */
package com.ahzy.common.module.main

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileListActivity
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import toast.ToastUtils

/** The more sheet's collect action. kind picks the host: 1 files by type, 2 my files, 3 the home page. */
class CollectClickListener(private val host: Any, private val bean: HomeFileListBean, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val (viewModel, api, userId) = when (kind) {
            1 -> (host as DiskFileListActivity).run { bottomSheetDialog?.dismiss(); Triple(viewModel, viewModel.api, userId) }
            2 -> (host as MiddlePageFragment).run { bottomSheetDialog?.dismiss(); Triple(viewModel, viewModel.api, userId) }
            else -> (host as HomePageFragment).run { bottomSheetDialog?.dismiss(); Triple(viewModel, viewModel.api, userId) }
        }
        // On any code other than 200 the toast shows msg through a string template, so a null msg
        // reads "null".
        viewModel.launch { api.doCollectFile(bean.id!!, userId) }
            .onSuccess { ToastUtils.show(host, if (it.code == 200) "收藏成功" else "${it.msg}") }
    }
}
