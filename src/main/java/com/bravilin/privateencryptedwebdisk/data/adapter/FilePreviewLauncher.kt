package com.bravilin.privateencryptedwebdisk.data.adapter

import androidx.fragment.app.FragmentActivity
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.databinding.DialogPreviewBinding
import com.rainy.dialog.DialogBuilders

/** Shows an image or a video from its address in the full-width preview dialog. */
object FilePreviewLauncher {
    @JvmStatic
    fun launch(activity: FragmentActivity, url: String, name: String) {
        DialogBuilders.bindDialog<DialogPreviewBinding> {
            layoutId = R.layout.dialog_preview
            widthScale(1f)
            bindAction = MediaPreviewBinder(name, url, activity, this)
        }.show(activity)
    }
}
