package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.R
import com.rainy.dialog.CommonBindDialog

class ProgressDialogBinder(
    private val fragment: MiddlePageFragment,
) : (CommonBindDialog) -> Unit {

    /**
     * Binds the upload progress layout. UploadProgressBinder then hands its views to the fragment.
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.u = R.layout.dialog_upload_file_progerss
        dialog.k(20F)
        dialog.d(false)
        dialog.t = UploadProgressBinder(fragment)
    }
}
