/*
 * Configures a file's more sheet in my files: it sets the layout and a 20 margin, and installs a
 * bind action that wires the sheet's buttons for this bean on the fragment.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/** Sets up the more sheet of a file of my files. */
class BottomDialogLambda(private val bean: HomeFileListBean, private val fragment: MiddlePageFragment) :
    (CommonBottomDialog<DialogFileMoreBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogFileMoreBinding>) {
        dialog.layoutId = R.layout.dialog_file_more
        dialog.setMargin(20F)
        // The bind action receives this same sheet along with the bean and the fragment.
        dialog.bindAction = BindMoreDialogLambda(bean, fragment, dialog)
    }
}
