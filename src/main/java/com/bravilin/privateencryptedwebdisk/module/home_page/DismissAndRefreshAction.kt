/*
 * A () -> Unit callback that closes the bottom dialog held in the shared Ref and then reloads the
 * fragment's file list.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/**
 * 关闭对话框 + 刷新文件列表
 */
class DismissAndRefreshAction(
    private val fragment: HomePageFragment,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>
) : () -> Unit {
    override fun invoke() {
        // The Ref is read only now, so the dialog may be stored after this action is built; a null
        // element skips the dismiss.
        bindDialog.element?.dismiss()
        fragment.refreshFiles()
    }
}
