/*
 * Callback that only shows a fixed toast message through the bottom dialog and takes no other
 * action.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import toast.ToastUtils

internal class PermissionDeniedAction(
    private val bottomDialog: CommonBottomDialog<DialogFileMoreBinding>,
) : () -> Unit {
    override fun invoke() {
        ToastUtils.show(bottomDialog, "未获得权限,无法使用该权限", )
    }
}
