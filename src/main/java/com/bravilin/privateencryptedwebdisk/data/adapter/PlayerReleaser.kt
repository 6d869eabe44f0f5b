package com.bravilin.privateencryptedwebdisk.data.adapter

import android.media.AudioTrack
import android.support.v4.media.a_2
import android.view.Surface
import com.google.android.exoplayer2.d
import com.google.android.exoplayer2.e1_2
import com.google.android.exoplayer2.h0_2
import com.google.android.exoplayer2.l0_2
import com.google.android.exoplayer2.n0_2
import com.google.android.exoplayer2.o0_2
import com.google.android.exoplayer2.p1
import com.google.android.exoplayer2.r1_2
import h4.i0_2
import kotlin.jvm.internal.Ref

/**
 * 停止播放并释放播放器及其占用的资源
 */
class PlayerReleaser(private val player: Ref.ObjectRef<p1?>) :
    () -> Unit {
    /**
     * When the ref is still empty, as for an image preview, nothing here runs.
     */
    override fun invoke() {
        player.element?.g(false)
        val exoPlayer = player.element
        if (exoPlayer != null) {
            exoPlayer.U()
            val impl: h0_2 = exoPlayer.b
            Integer.toHexString(System.identityHashCode(impl))
            synchronized(o0_2::class.java) {
                o0_2.a
            }
            h4.p_2.e()
            impl.n0()
            if (i0_2.a < 21) {
                val track: AudioTrack? = impl.P
                if (track != null) {
                    track.release()
                    impl.P = null
                }
            }
            impl.z.a()
            val volumeManager: r1_2 = impl.B
            val receiver: r1_2.b? = volumeManager.e
            if (receiver != null) {
                // A failed unregister is only logged, so release continues. The receiver field is
                // cleared either way.
                try {
                    volumeManager.a.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    h4.p_2.g("Error unregistering stream volume receiver", e)
                }
                volumeManager.e = null
            }
            val audioHelper: d = impl.A
            audioHelper.c = null
            audioHelper.a()
            val playbackThread: n0_2 = impl.k
            // The flag is read under the thread object's lock. If it is already set or the thread
            // is not alive, the result counts as released. A false result triggers the extra call
            // just below.
            val released: Boolean = synchronized(playbackThread) {
                if (!playbackThread.z && playbackThread.i.isAlive) {
                    playbackThread.h.j(7)
                    playbackThread.g0(l0_2(playbackThread), playbackThread.v)
                    playbackThread.z
                } else {
                    true
                }
            }
            if (!released) {
                impl.l.e(10, a_2())
            }
            impl.l.d()
            impl.i.d()
            impl.t.a(impl.r)
            val playbackInfo: e1_2 = impl.i0.e(1)
            impl.i0 = playbackInfo
            val resetPlaybackInfo: e1_2 = playbackInfo.a(playbackInfo.b)
            impl.i0 = resetPlaybackInfo
            resetPlaybackInfo.p = resetPlaybackInfo.r
            impl.i0.q = 0L
            impl.r.release()
            impl.h.b()
            impl.f0()
            // The surface is released once and the field nulled, so later code cannot reuse a
            // released surface.
            val surface: Surface? = impl.R
            if (surface != null) {
                surface.release()
                impl.R = null
            }
            impl.c0 = u3.c.b
        }
    }
}
