/*
 * Sets up a rename dialog for one HomeFileListBean. invoke sets the layout, margin and
 * outside-cancel flag, then installs a bindAction that fills the bound views. Folders (isFolder
 * "1") hide the dot and suffix field, while other items show both. The name is split by
 * FileNameUtils into the title and suffix fields. The close and confirm listeners both get the
 * shared bindDialog ref, so they act on whatever dialog that ref holds.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.app.Dialog
import android.view.View
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.module.filelist.DismissDialogClickListener
import com.bravilin.privateencryptedwebdisk.module.filelist.RenameConfirmClickListener
import com.bravilin.privateencryptedwebdisk.util.FileNameUtils
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** Sets up the rename dialog: layout, title "重命名", button "确认", suffix visibility for files, name and suffix fields, close and confirm listeners. */
class BindRenameDialogLambda(
    private val bean: HomeFileListBean,
    private val fragment: MiddlePageFragment,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>
) :
    (CommonBindDialog<DialogRenameFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRenameFileBinding>) {
        dialog.layoutId = R.layout.dialog_rename_file
        dialog.setMargin(20f)
        dialog.setCancelableOutside(false)
        // bindAction is an extension lambda on the binding, so tvTitle, etSuffix and the rest
        // resolve to the bound views; shownDialog is not used.
        dialog.bindAction = fun DialogRenameFileBinding.(shownDialog: Dialog?) {
            tvTitle.text = "重命名"
            tvSure.text = "确认"
            //tv_point点的显示隐藏逻辑
            if (bean.isFolder == "1") {
                //文件夹重命名隐藏逗点
                tvPoint.visibility = View.GONE
                etSuffix.visibility = View.GONE
            } else {
                tvPoint.visibility = View.VISIBLE
                etSuffix.visibility = View.VISIBLE
            }
            // bean.name!! throws NullPointerException when the name is null, so a non-null name is
            // a precondition for binding.
            etTitle.setText(FileNameUtils.titleOf(bean.name!!))
            etSuffix.setText(FileNameUtils.suffixOf(bean.name!!))
            // Dismissal goes through the bindDialog ref rather than the dialog parameter, so the
            // ref must hold the dialog by the time it is clicked.
            imgX.setOnClickListener(
                DismissDialogClickListener(
                    bindDialog, 1
                )
            )
            // The binding is passed as this so the listener can read the edited title and suffix
            // fields.
            tvSure.setOnClickListener(
                RenameConfirmClickListener(
                    bean,
                    this,
                    dialog,
                    bindDialog,
                    fragment, 1
                )
            )
        }
    }
}
