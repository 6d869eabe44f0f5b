/*
 * Fills the tip dialog and wires its two buttons, acting as the bindAction function that is called
 * with the binding and the dialog.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogHintLayoutBinding

/** Binds the tip dialog: title, content, and the cancel and confirm buttons, each closing it. */
class TipDialogViewBinder(
    private val title: String, private val content: String,
    private val onClickCancel: () -> Unit, private val onClickNotarize: () -> Unit,
) : (ViewDataBinding, Dialog) -> Unit {
    override fun invoke(binding: ViewDataBinding, dialog: Dialog) {
        // The cast throws ClassCastException for any other binding type.
        val mBinding = binding as DialogHintLayoutBinding
        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content
        // The dialog is dismissed before the callback, so each callback runs with the tip already
        // closed.
        mBinding.tvCancel.setOnClickListener { dialog.dismiss(); onClickCancel() }
        mBinding.tvConfirm.setOnClickListener { dialog.dismiss(); onClickNotarize() }
    }
}
