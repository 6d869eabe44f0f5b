/*
 * Fills in the rename dialog's views for one file bean and wires its buttons. The title and suffix
 * fields are prefilled with the parts FileNameUtils splits from the name, and the suffix views are
 * hidden for folders. Confirm goes to RenameConfirmClickListener in branch 0 with the activity as
 * target.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.app.Dialog
import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.util.FileNameUtils
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class RenameDialogBinder(
    private val fileBean: HomeFileListBean,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>,
    private val commonDialog: CommonBindDialog<DialogRenameFileBinding>,
    private val activity: DiskFileListActivity
) : Function2<DialogRenameFileBinding, Dialog, Unit> {

    override fun invoke(binding: DialogRenameFileBinding, dialog: Dialog) {
        binding.tvTitle.setText("重命名")
        binding.tvSure.setText("确认")
        // A folder is recognised by isFolder == "1"; any other value shows both suffix views.
        if (fileBean.isFolder == "1") {
            binding.tvPoint.setVisibility(View.GONE)
            binding.etSuffix.setVisibility(View.GONE)
        } else {
            binding.tvPoint.setVisibility(View.VISIBLE)
            binding.etSuffix.setVisibility(View.VISIBLE)
        }
        // A null name throws NullPointerException; for folders the suffix is still filled, but it
        // stays hidden and the confirm handler ignores it.
        binding.etTitle.setText(FileNameUtils.titleOf(fileBean.name!!))
        binding.etSuffix.setText(FileNameUtils.suffixOf(fileBean.name!!))
        binding.imgX.setOnClickListener(DismissDialogClickListener(bindDialog, 0))
        binding.tvSure.setOnClickListener(
            RenameConfirmClickListener(fileBean, binding, commonDialog, bindDialog, activity, 0)
        )
    }
}
