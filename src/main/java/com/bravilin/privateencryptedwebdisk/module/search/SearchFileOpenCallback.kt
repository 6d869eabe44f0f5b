package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** Starts the download of a file found once the gate has let it through. */
class SearchFileOpenCallback(private val bean: HomeFileListBean, private val activity: SearchResultActivity) : () -> Unit {
    override fun invoke() {
        activity.bottomDialog?.dismiss()
        SearchResultActivity.prepareDownload(activity)
        activity.pendingFile = bean
        activity.viewModel.downloadFile()
    }
}
