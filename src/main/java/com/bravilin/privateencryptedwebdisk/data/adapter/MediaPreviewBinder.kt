/*
 * Shows a file preview in a dialog. Names ending in .png, .jpg or .jpeg, in any case, load into an
 * image view through Glide; everything else plays in an ExoPlayer inside the video frame. The
 * player lives in a shared Ref holder that PlayerInitializer fills and PlayerReleaser reads, and
 * the releaser is set as the dialog's dismiss action.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.bravilin.privateencryptedwebdisk.databinding.DialogPreviewBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref
import ui.listener.ActionClickListener

class MediaPreviewBinder(
    private val name: String, private val url: String?,
    private val activity: FragmentActivity, private val bindDialog: CommonBindDialog<DialogPreviewBinding>,
) :

    (DialogPreviewBinding, Dialog) -> Unit {

    override fun invoke(mBinding: DialogPreviewBinding, dialog: Dialog) {
        //判断是否为图片
        val isImage = listOf(".png",".jpg",".jpeg").any { name.endsWith(it, ignoreCase = true) }

        mBinding.ivMediaImage.visibility = if (isImage) View.VISIBLE else View.GONE
        mBinding.flMediaVideo.visibility = if (isImage) View.GONE else View.VISIBLE
        //初始化播放器
        val player: Ref.ObjectRef<ExoPlayer?> = Ref.ObjectRef()
        val playerInitializer = PlayerInitializer(
            player,
            bindDialog,
            activity,
            mBinding,
            url
        )
        if(isImage){
            Glide.with(activity).load(url).into(mBinding.ivMediaImage)
        }else{
            playerInitializer.invoke()
        }

       mBinding.ivClose.setOnClickListener(ActionClickListener(dialog, 3))
        val playerReleaser = PlayerReleaser(player)
        // The releaser reads the Ref when the dialog is dismissed, so it releases whatever player
        // exists at that moment.
        bindDialog.dismissAction = playerReleaser

    }




}
