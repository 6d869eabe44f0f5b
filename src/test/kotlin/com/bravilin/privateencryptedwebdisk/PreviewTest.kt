package com.bravilin.privateencryptedwebdisk

import android.graphics.drawable.ColorDrawable
import android.os.Looper.getMainLooper
import android.view.View
import androidx.core.graphics.ColorUtils
import com.bravilin.privateencryptedwebdisk.databinding.DialogPreviewBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.rainy.dialog.CommonBindDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The media preview dialog, opened by a row tap on my files. */
class PreviewTest : MyFilesPage() {
    fun preview(name: String): DialogPreviewBinding {
        tap(list, name)
        return dialog(main.supportFragmentManager)
    }

    fun shown() = main.supportFragmentManager.fragments.any { it is CommonBindDialog<*> && it.isAdded }

    @Test
    fun imageThroughGlideAndVideoThroughExoPlayer() {
        Glide.tearDown() // no cached picture from an earlier test
        openMyFiles()
        val image = preview("风景.jpg")
        assertEquals(View.VISIBLE, image.ivMediaImage.visibility)
        assertEquals(View.GONE, image.flMediaVideo.visibility)
        // Nothing is shown until Glide has the picture from the server's URL.
        waitFor("picture") { image.ivMediaImage.drawable != null }
        // The close text reads on the dialog's background.
        assertTrue(ColorUtils.calculateContrast(image.ivClose.currentTextColor, (image.root.background as ColorDrawable).color) > 7)
        click(image.ivClose)
        assertFalse(shown())
        // An upper-case extension is an image too.
        page.viewModel.fileList.first { it.name == "截图.png" }.name = "截图.PNG"
        list.adapter!!.notifyDataSetChanged()
        val upper = preview("截图.PNG")
        assertEquals(View.VISIBLE, upper.ivMediaImage.visibility)
        click(upper.ivClose)

        val video = preview("短片.mp4")
        assertEquals(View.GONE, video.ivMediaImage.visibility)
        val player = (video.flMediaVideo.getChildAt(0) as PlayerView).player as ExoPlayer
        val url = page.viewModel.fileList.first { it.name == "短片.mp4" }.fileUrlString
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The server's 短片.mp4 is 400 random bytes: the prepared player fetches them and finds no container.
        waitFor("player read the file") { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); player.playerError != null }
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED, player.playerError!!.errorCode)
        click(video.ivClose)
        assertFalse(shown())
        assertTrue(player.javaClass.getDeclaredField("playerReleased").apply { isAccessible = true }.getBoolean(player))
    }
}
