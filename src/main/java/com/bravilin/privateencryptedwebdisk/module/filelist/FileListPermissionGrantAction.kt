package com.bravilin.privateencryptedwebdisk.module.filelist

import com.ahzy.common.util.CommonUtils
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import com.rainy.dialog.buttom.CommonBottomDialog

internal class FileListPermissionGrantAction(
    private val fileBean: HomeFileListBean,
    private val activity: DiskFileListActivity,
    private val bottomDialog: CommonBottomDialog<DialogFileMoreBinding>,
) : () -> Unit {
    override fun invoke() {
        // Only the allowed path starts the download here. Otherwise the sign-in gate runs first
        // and starts it later.
        if (CommonUtils.isLogin()) {
            activity.bottomSheetDialog?.dismiss()
            // Order matters: reset first, then select this file, then request the token, so the
            // token request starts with this file selected.
            DiskFileListActivity.resetState(activity)
            activity.selectedBean = fileBean
            activity.viewModel.fetchOssToken()
        } else {
            // not signed in yet: go through the sign-in gate and download the file afterwards
            DownloadGate.runGated(
                bottomDialog,
                bottomDialog.requireActivity(),
                DelayedOpenFileAction(fileBean, activity)
            )
        }
    }
}
