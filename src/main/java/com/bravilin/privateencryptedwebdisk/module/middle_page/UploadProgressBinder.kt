/*
 * Stores the dialog's progress bar and text view on the fragment and resets the bar to a 0 to 100
 * range at 0, so later progress values act as percentages.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.app.Dialog
import com.bravilin.privateencryptedwebdisk.databinding.DialogUploadFileProgerssBinding

class UploadProgressBinder(
    private val fragment: MiddlePageFragment,
) : (DialogUploadFileProgerssBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogUploadFileProgerssBinding, dialog: Dialog) {
        fragment.uploadProgressBar = binding.progressBar
        fragment.uploadProgressText = binding.tvProgrssDialog
        fragment.uploadProgressBar!!.max = 100
        fragment.uploadProgressBar!!.progress = 0
    }
}
