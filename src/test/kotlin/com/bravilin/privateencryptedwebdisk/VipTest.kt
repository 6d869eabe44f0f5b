/*
 * Opens MainActivity on the membership tab and lays out the price list to count its rows and check
 * the protocol text. It then clicks a price and the recheck button while payment stays unpaid.
 * With nothing paid, the window lacks FLAG_SECURE. After AhzyPay.setPaidForTest(true), a newly
 * opened activity has it.
 */
package com.bravilin.privateencryptedwebdisk

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.pay.AhzyPay
import com.ahzy.common.util.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The membership tab: prices and protocol; buying stays unpaid; a paid user's window is secure. */
class VipTest : AppTest() {
    private fun vipTab(): MainActivity = open<MainActivity>().also { click(it.findViewById(R.id.tab_vip)) }

    /**
     * Kotlin's named infix and binds tighter than !=, so this reads (flags and FLAG_SECURE) != 0.
     */
    private fun secure(activity: MainActivity) = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    @Test
    fun buyingStaysUnpaidAndOnlyAPaidUserGetsASecureWindow() {
        val activity = vipTab()
        val prices = activity.findViewById<RecyclerView>(R.id.price_recycler_view)
        // Without this measure and layout, the RecyclerView has no children to count or click.
        prices.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        prices.layout(0, 0, 1000, 2000)
        assertEquals(2, prices.childCount)
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.protocol).text.contains("会员服务协议"))
        click(prices.getChildAt(0))
        // Clicking the first price ends with this toast, and isVip stays false after the recheck.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        click(activity.findViewById(R.id.re_check_vip))
        assertFalse(CommonUtils.isVip)
        assertFalse(secure(activity))

        AhzyPay.setPaidForTest(true)
        // A fresh activity is opened after the paid flag is set, and its window is checked, not
        // the first one's.
        assertTrue(secure(vipTab()))
    }
}
