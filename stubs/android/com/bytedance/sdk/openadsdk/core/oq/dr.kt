// Stand-in for the bytedance ad SDK's helper that turns dp into pixels.
package com.bytedance.sdk.openadsdk.core.oq

import android.content.Context

object dr {
    @JvmStatic
    fun qp(context: Context?, dp: Float): Int =
        (dp * (context?.resources?.displayMetrics?.density ?: 1f) + 0.5f).toInt()
}
