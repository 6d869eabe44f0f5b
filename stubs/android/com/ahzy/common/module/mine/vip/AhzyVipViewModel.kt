// Stand-in for the ahzy common framework: the membership page's state on the billing stand-in
// (com.ahzy.common.pay.AhzyPay), whose purchases stay unpaid.
package com.ahzy.common.module.mine.vip

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.pay.AhzyPay

/**
 * Offers two fixed goods and keeps the paid flag in isVip, which buying and re-checking refresh
 * from AhzyPay; a toast then reports the purchase.
 */
open class AhzyVipViewModel(app: Application) : AndroidViewModel(app) {
    class Good(val id: String, val name: String, val price: String)

    val goods = listOf(Good("month", "月度会员", "¥18.00"), Good("year", "年度会员", "¥98.00"))
    val isVip = MutableLiveData(AhzyPay.isPaid())
    private var action: AhzyVipFragment<*, *>? = null

    fun setViewModelAction(action: AhzyVipFragment<*, *>) {
        this.action = action
    }

    fun buy(good: Good) {
        val paid = AhzyPay.purchase(good.id)
        isVip.value = paid
        action?.context?.let { Toast.makeText(it, if (paid) "支付成功" else "支付未完成", Toast.LENGTH_SHORT).show() }
    }

    fun reCheck() {
        isVip.value = AhzyPay.isPaid()
    }
}
