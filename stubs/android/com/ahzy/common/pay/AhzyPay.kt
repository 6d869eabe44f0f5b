// Stand-in for the billing service: no purchase is ever paid. Only a test's own call to
// setPaidForTest marks the user as paid.
package com.ahzy.common.pay

object AhzyPay {
    private var paid = false

    fun isPaid(): Boolean = paid

    /** Asks the billing service to buy a good; the stand-in answers unpaid. */
    fun purchase(goodId: String): Boolean = paid

    fun setPaidForTest(paid: Boolean) {
        this.paid = paid
    }
}
