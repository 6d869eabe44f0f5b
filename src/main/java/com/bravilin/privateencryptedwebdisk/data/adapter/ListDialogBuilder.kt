/*
 * Sets up a full-width list dialog anchored at the bottom of the screen and hands its view binding
 * to ListDialogBinder with a fixed title.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.DialogBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogListLayoutBinding
import com.rainy.dialog.CommonBindDialog

class ListDialogBuilder(
    private val activity: FragmentActivity, private val list: ArrayList<DialogBean>,
    private val onClickNotarize: (Int) -> Unit,
) :
    (CommonBindDialog<DialogListLayoutBinding>) -> Unit {
    /**
     * Every dialog built by this class shows this title; it is not taken from the constructor.
     */
    val title: String = "列表选择框"

    override fun invoke(dialog: CommonBindDialog<DialogListLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_list_layout
        dialog.widthScale(1.0f)
        dialog.gravity(Gravity.BOTTOM)
        // The binder receives the same list and callback that the builder was given.
        dialog.bindAction = ListDialogBinder(activity, title, list, onClickNotarize)
    }


}
