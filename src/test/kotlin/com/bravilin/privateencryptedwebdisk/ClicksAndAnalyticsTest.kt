/*
 * Drives DebouncedClickListener and ViewClickGuard on plain views, with later() moving the main
 * looper's clock. It then reads the analytics SDK's tracked events to see what the filter set up
 * at app start lets through.
 */
package com.bravilin.privateencryptedwebdisk

import android.os.Looper
import android.widget.Button
import android.widget.TabHost
import click.ViewClickGuard
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ui.debounce.DebouncedClickListener

/** Throttled clicks drop a second tap within the interval; the analytics filter drops what it should. */
class ClicksAndAnalyticsTest : AppTest() {
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun secondTapWithinTheIntervalIsDropped() {
        val button = Button(app)
        var runs = 0
        button.setOnClickListener(DebouncedClickListener(500) { runs++ })
        // Moves the clock a second past any earlier tap, so the first click here counts.
        later(1000)
        button.performClick()
        later(100)
        // Only 100 ms after the first tap, inside the 500 ms interval, so runs stays 1; the tap
        // after another 600 ms counts.
        button.performClick()
        assertEquals(1, runs)
        later(600)
        button.performClick()
        assertEquals(2, runs)
        val other = Button(app)
        later(1000)
        assertTrue(ViewClickGuard.isClickAllowed(other))
        // The test expects the guard to allow the first call on a view and refuse an immediate
        // second call on the same view.
        assertFalse(ViewClickGuard.isClickAllowed(other))
    }

    @Test
    fun filterRegisteredAtStartDropsTabHostClicksAndContainerPages() {
        val events = SensorsDataAPI.sharedInstance().trackedEvents
        events.clear()
        later(1000)
        TabHost(app).apply { setOnClickListener(DebouncedClickListener(500) {}) }.performClick()
        assertTrue(events.isEmpty())
        Button(app).apply { setOnClickListener(DebouncedClickListener(500) {}) }.performClick()
        // The TabHost click left no event, while the Button click was tracked with its element
        // type.
        assertEquals("Button", events.single().second.getString("\$element_type"))
        SensorsDataAPI.sharedInstance().track("\$AppViewScreen", JSONObject().put("\$screen_name", "com.ahzy.base.arch.fragment.FragmentContainActivity"))
        SensorsDataAPI.sharedInstance().track("\$AppViewScreen", JSONObject().put("\$screen_name", MainActivity::class.java.name))
        assertEquals(listOf("\$AppClick", "\$AppViewScreen"), events.map { it.first })
    }
}
