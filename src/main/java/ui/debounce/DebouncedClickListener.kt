/*
 * Runs a click handler only when more than intervalMillis have passed since the last accepted
 * click, and keeps that time as a tag on the clicked view.
 */
package ui.debounce

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 防抖动点击监听器，防止短时间内重复触发
 */
class DebouncedClickListener(
    val intervalMillis: Long,
    val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        val last = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
        // A missing tag counts as 0. With 500, taps at 1000 and 1300 run the handler once, because
        // only accepted taps update the tag.
        if (now - last > intervalMillis) {
            view.setTag(R.id.qmui_click_timestamp, now)
            block(view)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

/** Throttled click: taps within half a second of the last one are dropped. */
fun View.onDebouncedClick(block: () -> Unit) = setOnClickListener(DebouncedClickListener(500) { block() })
