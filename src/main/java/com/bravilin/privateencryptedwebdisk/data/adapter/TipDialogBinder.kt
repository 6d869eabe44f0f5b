/*
 * Sets up a full-width hint dialog centered on the screen, and hands its view binding to
 * TipDialogViewBinder with a fixed title, fixed content text, and the cancel and confirm
 * callbacks.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog
import com.bravilin.privateencryptedwebdisk.R

class TipDialogBinder(
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit,
) :
    (CommonBindDialog<ViewDataBinding>) -> Unit {

    /**
     * The title and content are fixed here rather than passed in, so every dialog set up by this
     * class shows the same text.
     */
    val title: String = "平平无奇的提示框"
    val content: String = "这儿有一些提示"


    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {
        dialog.layoutId = R.layout.dialog_hint_layout
        dialog.widthScale(1.0f)
        dialog.gravity(Gravity.CENTER)
        dialog.bindAction = TipDialogViewBinder(title, content, onClickCancel, onClickNotarize)
    }


}
