package com.google.gson.internal

import android.view.View
import ui.debounce.DebouncedClickListener

/** Throttled click: taps within half a second of the last one are dropped. */
object b {
    @JvmStatic
    fun e(view: View, block: () -> Unit) = view.e(block)
}

fun View.e(block: () -> Unit) = setOnClickListener(DebouncedClickListener(500) { block() })
