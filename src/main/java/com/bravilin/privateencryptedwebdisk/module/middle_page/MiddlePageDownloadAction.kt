package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** Starts the download of a file of my files once the gate has let it through. */
class MiddlePageDownloadAction(private val bean: HomeFileListBean, private val fragment: MiddlePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.bottomSheetDialog?.dismiss()
        MiddlePageFragment.showLoading(fragment)
        fragment.selectedFileBean = bean
        fragment.viewModel.requestDownloadUrl()
    }
}
