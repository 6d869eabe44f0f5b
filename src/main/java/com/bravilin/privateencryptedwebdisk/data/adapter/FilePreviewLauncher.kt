package com.bravilin.privateencryptedwebdisk.data.adapter

import androidx.fragment.app.FragmentActivity
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogPreviewBinding
import com.rainy.dialog.DialogBuilders
import toast.ToastUtils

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

    /** Previews a file whose name ends in mp4, jpg, png or jpeg; for any other, a toast says it can't. */
    @JvmStatic
    fun preview(activity: FragmentActivity, bean: HomeFileListBean) {
        if (listOf("mp4", "jpg", "png", "jpeg").any { bean.name?.endsWith(it, ignoreCase = true) == true }) launch(activity, "${bean.fileUrlString}", "${bean.name}")
        else ToastUtils.show(activity, "暂不支持预览该文件")
    }
}
