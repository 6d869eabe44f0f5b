/*
 * Invoking it shows a toast over the held bottom dialog saying the permission was not granted; as
 * a () -> Unit it can be passed as a plain callback.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import toast.ToastUtils

/**
 * 未获得权限时在底部弹窗上弹出提示。
 */
class AddFilePermissionDeniedAction(private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>) : () -> Unit {
    override fun invoke() {
        ToastUtils.show(bottomDialog, "未获得权限,无法使用该权限")
    }
}
