/*
 * Sets up a rename dialog with the rename layout, a 20f margin and no dismissal by tapping
 * outside. It gives the dialog a RenameDialogBinder as its bind action, built from the item, the
 * activity and the dialog reference.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class RenameDialogConfigurer(
    private val fileBean: HomeFileListBean,
    private val activity: DiskFileListActivity,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>
) : Function1<CommonBindDialog<DialogRenameFileBinding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogRenameFileBinding>) {
        dialog.layoutId = R.layout.dialog_rename_file
        dialog.setMargin(20.0f)
        dialog.setCancelableOutside(false)
        val commonDialog = dialog
        // The binder keeps this dialog so that the confirm handler can anchor its warning toasts
        // to it.
        val binder = RenameDialogBinder(fileBean, bindDialog, commonDialog, activity)
        dialog.bindAction = binder
    }
}
