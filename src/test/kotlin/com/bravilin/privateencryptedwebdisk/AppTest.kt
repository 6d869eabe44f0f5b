package com.bravilin.privateencryptedwebdisk

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.pay.AhzyPay
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.DiskServer

/** Runs the app under Robolectric against the backend stand-in at the port that server_url names. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        if (running == null) running = DiskServer.start(Uri.parse(app.getString(R.string.server_url)).port)
        server.reset()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun stopApp() {
        stopKoin()
        AhzyPay.setPaidForTest(false)
    }

    /** Runs the main looper until done() holds, while the background work and the server go on. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Taps a view a second after the last tap, so that no throttle drops it. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        check(view.performClick()) { "no click listener on $view" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified T : FragmentActivity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

    companion object {
        /** Started for each test class (each may run in a sandbox of its own), at the port of server_url. */
        private var running: DiskServer? = null
        val server: DiskServer get() = running!!

        @JvmStatic
        @AfterClass
        fun stopServer() {
            running?.stop()
            running = null
        }
    }
}
