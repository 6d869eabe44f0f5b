package com.ahzy.common.module.mine.httplog

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileListActivity

/** Starts the download of a file on the files-by-type page (kind 3) once the gate has let it through. */
class OpenFileRunnable(private val kind: Int, private val activity: DiskFileListActivity, private val bean: HomeFileListBean) :
    Runnable {
    override fun run() {
        activity.bottomSheetDialog?.dismiss()
        DiskFileListActivity.resetState(activity)
        activity.selectedBean = bean
        activity.viewModel.fetchOssToken()
    }
}
