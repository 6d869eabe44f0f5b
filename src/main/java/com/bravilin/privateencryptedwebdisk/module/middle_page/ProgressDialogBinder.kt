/*
 * Sets up the upload progress dialog with its layout, a 20F margin and no dismissal by touching
 * outside. It then attaches UploadProgressBinder so the fragment receives the dialog's progress
 * views.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.databinding.DialogUploadFileProgerssBinding
import com.rainy.dialog.CommonBindDialog

class ProgressDialogBinder(
    private val fragment: MiddlePageFragment,
) : (CommonBindDialog<DialogUploadFileProgerssBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogUploadFileProgerssBinding>) {
        dialog.layoutId = R.layout.dialog_upload_file_progerss
        dialog.setMargin(20F)
        dialog.setCancelableOutside(false)
        dialog.bindAction = UploadProgressBinder(fragment)
    }
}
