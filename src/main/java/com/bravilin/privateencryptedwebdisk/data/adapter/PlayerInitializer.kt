package com.bravilin.privateencryptedwebdisk.data.adapter

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.p1
import com.google.android.exoplayer2.u0_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.ui.PlayerView
import com.bravilin.privateencryptedwebdisk.databinding.DialogPreviewBinding
import com.rainy.dialog.CommonBindDialog
import java.util.Collections
import kotlin.jvm.internal.Ref

class PlayerInitializer(
    private val player: Ref.ObjectRef<p1?>,
    private val bindDialog: CommonBindDialog<DialogPreviewBinding>,
    private val activity: FragmentActivity,
    private val mBinding: DialogPreviewBinding, private val mediaUrl: String?,
) :
    () -> Unit {

    /**
     * Builds a player, attaches it to a new full-size PlayerView, and loads mediaUrl as the only
     * item. The player goes into the shared ref so the releaser set later can free it. A dialog
     * without a context throws at the !!.
     */
    override fun invoke() {
        val context: Context = bindDialog.context!!
        val builder: u_2 = p1.a_2(context).a
        h4.a_2.d(!builder.t)
        builder.t = true
        player.element = p1(builder)
        val playerView = PlayerView(activity)
        // -1 for both sides is MATCH_PARENT, so the video view fills flMediaVideo.
        mBinding.flMediaVideo.addView(playerView, FrameLayout.LayoutParams(-1, -1))
        playerView.player = player.element
        // A null mediaUrl makes Uri.parse throw.
        val uri = Uri.parse(mediaUrl)
        val mediaItem = u0_2.a_2().apply {
            b = uri
        }.a()
        player.element!!.V(Collections.singletonList(mediaItem))
        player.element!!.prepare()
        player.element!!.g(true)
    }
}
