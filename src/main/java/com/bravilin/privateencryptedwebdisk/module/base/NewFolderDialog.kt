/*
 * Shows a bound dialog with a name field and cancel and confirm buttons. On confirm it checks the
 * typed name, closes the dialog and passes a valid name to the caller's create callback.
 */
package com.bravilin.privateencryptedwebdisk.module.base

import androidx.fragment.app.Fragment
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.databinding.DialogMakeFileBinding
import com.rainy.dialog.DialogBuilders
import toast.ToastUtils

/** Asks for a new folder's name (at most 40 characters) and hands it to create. */
fun showNewFolderDialog(host: Fragment, create: (String) -> Unit) {
    DialogBuilders.bindDialog<DialogMakeFileBinding> {
        layoutId = R.layout.dialog_make_file
        setMargin(20f)
        bindAction = { binding, dialog ->
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            binding.tvSure.setOnClickListener {
                // The text is taken as typed, without trimming. A name of 40 characters passes,
                // and one of 41 gets the length toast.
                val name = binding.etName.text.toString()
                // The empty check runs first, then the length check; on either toast the dialog
                // stays open.
                if (name.isEmpty()) ToastUtils.show(this, "请输入文件夹名称")
                else if (name.length > 40) ToastUtils.show(this, "文件夹名称最大长度40个字符")
                else { dialog.dismiss(); create(name) }
            }
        }
    }.show(host)
}
