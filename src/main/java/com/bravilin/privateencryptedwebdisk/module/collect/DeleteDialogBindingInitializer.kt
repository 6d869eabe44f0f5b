/*
 * Wires the two buttons of the delete-file dialog binding. Cancel dismisses whatever dialogRef
 * holds at click time, and delete runs the type 0 action of FileActionClickListener for this file
 * in the collect activity. The ref is read only on click, so the dialog may be stored into it
 * after this runs.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import android.app.Dialog
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class DeleteDialogBindingInitializer(private val file: HomeFileListBean, private val collectFileListActivity: CollectFileListActivity, private val dialogRef: Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>?>) :
    Function2<DialogDeleteFileBinding, Dialog, Unit> {
    override fun invoke(binding: DialogDeleteFileBinding, dialog: Dialog) {
        binding.tvCancel.setOnClickListener(DialogDismissClickListener(dialogRef, 0))
        binding.tvDelete.setOnClickListener(FileActionClickListener(dialogRef, file, collectFileListActivity, 0))
    }
}
