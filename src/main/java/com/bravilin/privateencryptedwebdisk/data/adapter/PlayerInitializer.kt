/*
 * Builds an ExoPlayer for the preview dialog, attaches a full-size PlayerView to the video frame,
 * and starts playing the single media URL. The new player is stored in the shared Ref so that
 * PlayerReleaser can stop it later.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.bravilin.privateencryptedwebdisk.databinding.DialogPreviewBinding
import com.rainy.dialog.CommonBindDialog
import java.util.Collections
import kotlin.jvm.internal.Ref

class PlayerInitializer(
    private val player: Ref.ObjectRef<ExoPlayer?>,
    private val bindDialog: CommonBindDialog<DialogPreviewBinding>,
    private val activity: FragmentActivity,
    private val mBinding: DialogPreviewBinding, private val mediaUrl: String?,
) :
    () -> Unit {

    override fun invoke() {
        // The dialog must already have a context; if it does not, the !! throws.
        val context: Context = bindDialog.context!!
        player.element = ExoPlayer.Builder(context).build()
        val playerView = PlayerView(activity)
        // Passing -1 for both dimensions means MATCH_PARENT, so the player view fills the frame.
        mBinding.flMediaVideo.addView(playerView, FrameLayout.LayoutParams(-1, -1))
        playerView.player = player.element
        val uri = Uri.parse(mediaUrl)
        val mediaItem = MediaItem.fromUri(uri)
        player.element!!.setMediaItems(Collections.singletonList(mediaItem))
        player.element!!.prepare()
        // Setting playWhenReady to true makes playback start once the prepared media is ready,
        // with no separate play call.
        player.element!!.playWhenReady = true
    }
}
