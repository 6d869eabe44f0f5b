package com.bravilin.privateencryptedwebdisk.module.collect

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** Starts the download of a favourite once the gate has let it through. */
class CollectFileOpenCallback(private val bean: HomeFileListBean, private val activity: CollectFileListActivity) : () -> Unit {
    override fun invoke() {
        activity.bottomDialog?.dismiss()
        CollectFileListActivity.prepareDownload(activity)
        activity.pendingFile = bean
        activity.viewModel.downloadFile()
    }
}
