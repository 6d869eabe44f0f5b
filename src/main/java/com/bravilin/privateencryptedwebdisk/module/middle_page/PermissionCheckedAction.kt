/*
 * Starts a download of fileBean, using CommonUtils.isLogin() to choose between routing through
 * DownloadGate and requesting the download URL at once.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.ahzy.common.util.CommonUtils
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import com.rainy.dialog.buttom.CommonBottomDialog

class PermissionCheckedAction(
    private val fileBean: HomeFileListBean,
    private val fragment: MiddlePageFragment,
    private val bottomDialog: CommonBottomDialog<DialogFileMoreBinding>,
) : () -> Unit {
    override fun invoke() {
        // Without access, DownloadGate signs in first and then runs MiddlePageDownloadAction.
        if (!CommonUtils.isLogin()) {
            // 未通过校验时交给 DownloadGate 处理
            DownloadGate.runGated(
                bottomDialog,
                bottomDialog.requireActivity(),
                MiddlePageDownloadAction(fileBean, fragment)
            )
        } else {
            // requestDownloadUrl takes no file argument, so fragment.selectedFileBean must be set
            // before the call; the sheet is dismissed and the loading indicator shown first.
            fragment.bottomSheetDialog?.dismiss()
            MiddlePageFragment.showLoading(fragment)
            fragment.selectedFileBean = fileBean
            fragment.viewModel.requestDownloadUrl()
        }
    }
}
