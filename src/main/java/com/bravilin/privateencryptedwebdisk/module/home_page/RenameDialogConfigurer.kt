/*
 * Sets up a rename dialog with a 20 margin that does not close on an outside touch. It installs a
 * bind action that sets the title and button texts and splits the file's name into editable title
 * and suffix fields. The close icon dismisses the dialog through the shared Ref. The confirm
 * button passes the bean, the binding, this dialog and the Ref to RenameConfirmClickListener.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import android.view.View
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.module.collect.DialogDismissClickListener
import com.bravilin.privateencryptedwebdisk.module.filelist.RenameConfirmClickListener
import com.bravilin.privateencryptedwebdisk.util.FileNameUtils
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class RenameDialogConfigurer(
    private val fileBean: HomeFileListBean,
    private val fragment: HomePageFragment,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>
) : (CommonBindDialog<DialogRenameFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRenameFileBinding>) {
        dialog.layoutId = R.layout.dialog_rename_file
        dialog.setMargin(20f)
        dialog.setCancelableOutside(false)
        dialog.bindAction = { binding, _ ->
            binding.tvTitle.text = "重命名"
            binding.tvSure.text = "确认"
            if (fileBean.isFolder == "1") {
                // Folders (isFolder == "1") get no dot or suffix field, so only the title can be
                // edited.
                binding.tvPoint.visibility = View.GONE
                binding.etSuffix.visibility = View.GONE
            } else {
                // Files show both fields, so the suffix is edited separately from the title.
                binding.tvPoint.visibility = View.VISIBLE
                binding.etSuffix.visibility = View.VISIBLE
            }
            binding.etTitle.setText(FileNameUtils.titleOf(fileBean.name!!))
            binding.etSuffix.setText(FileNameUtils.suffixOf(fileBean.name!!))
            binding.imgX.setOnClickListener(DialogDismissClickListener(bindDialog, 0))
            binding.tvSure.setOnClickListener(
                RenameConfirmClickListener(fileBean, binding, dialog, bindDialog, fragment, 2)
            )
        }
    }
}
