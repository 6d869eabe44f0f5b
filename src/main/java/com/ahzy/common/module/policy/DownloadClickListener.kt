/*
 * Starts a download from the home page's more sheet. onClick shows a toast when the bean has no
 * storage path. Otherwise it runs download through DownloadGate, right away if the fragment's
 * permissions are granted, or after PermissionRequester grants them. download closes the sheet,
 * stores the bean as the fragment's selected file and asks the view model for an OSS token.
 */
package com.ahzy.common.module.policy

import android.text.TextUtils
import android.view.View
import com.ahzy.permission.PermissionRequester
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.filelist.PermissionDeniedAction
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import com.rainy.dialog.buttom.CommonBottomDialog
import permission.PermissionUtils
import toast.ToastUtils

/** The home page more sheet's download action: storage permission, the sign-in gate, then the OSS token. */
class DownloadClickListener(
    private val kind: Int, private val bean: HomeFileListBean,
    private val sheet: CommonBottomDialog<DialogFileMoreBinding>, private val fragment: HomePageFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // TextUtils.isEmpty treats both null and "" as having no path, so neither one reaches the
        // permission check.
        if (TextUtils.isEmpty(bean.filePath)) {
            ToastUtils.show(sheet, "文件不存在")
        } else if (PermissionUtils.hasPermissions(sheet.requireActivity(), *fragment.permissions)) {
            DownloadGate.runGated(sheet, sheet.requireActivity(), ::download)
        } else {
            PermissionRequester.request(
                sheet, fragment.permissions.toList(), "为了保障文件下载功能正常使用需申请储存权限",
                PermissionDeniedAction(sheet),
            ) { DownloadGate.runGated(sheet, sheet.requireActivity(), ::download) }
        }
    }

    private fun download() {
        sheet.dismiss()
        fragment.selectedFileBean = bean
        fragment.viewModel.requestOssToken()
    }
}
