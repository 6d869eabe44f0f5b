/*
 * Sets the layout and margin of the delete-confirmation dialog and hands its bind step to
 * DeleteDialogBindingInitializer.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** Sets up the dialog that asks before a favourite is removed. */
class DeleteDialogBuilder(private val bean: HomeFileListBean, private val activity: CollectFileListActivity) :
    (CommonBindDialog<DialogDeleteFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogDeleteFileBinding>) {
        // The layout and margin are set on the dialog before its bind step is installed.
        dialog.layoutId = R.layout.dialog_delete_file
        dialog.setMargin(20f)
        // The dialog is placed in a Ref.ObjectRef, so the initializer reaches it through a shared,
        // mutable holder.
        val dialogRef = Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>?>()
        dialogRef.element = dialog
        dialog.bindAction = DeleteDialogBindingInitializer(bean, activity, dialogRef)
    }
}
