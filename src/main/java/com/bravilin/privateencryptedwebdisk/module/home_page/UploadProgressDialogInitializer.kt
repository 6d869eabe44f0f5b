/*
 * When the upload progress dialog binds, hands its progress bar and text view to the fragment and
 * resets the bar to 0 out of 100, so progress values use a 0–100 scale.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import android.app.Dialog
import com.bravilin.privateencryptedwebdisk.databinding.DialogUploadFileProgerssBinding

class UploadProgressDialogInitializer(
    private val fragment: HomePageFragment
) : (DialogUploadFileProgerssBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogUploadFileProgerssBinding, dialog: Dialog) {
        fragment.progressBar = binding.progressBar
        fragment.progressText = binding.tvProgrssDialog
        fragment.progressBar!!.max = 100
        fragment.progressBar!!.progress = 0
    }
}
