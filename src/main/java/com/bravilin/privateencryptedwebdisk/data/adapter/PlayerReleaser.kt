/*
 * When invoked, stops and releases whatever player the shared Ref holds, and does nothing if it is
 * null.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.Ref

/**
 * 停止播放并释放播放器及其占用的资源
 */
class PlayerReleaser(private val player: Ref.ObjectRef<ExoPlayer?>) :
    () -> Unit {
    override fun invoke() {
        // Playback is turned off before release frees the player's resources.
        player.element?.playWhenReady = false
        player.element?.release()
    }
}
