// Stand-in for the ahzy common framework: the account checks of the app.
package com.ahzy.common.util

import com.ahzy.common.login.AhzyLogin
import com.ahzy.common.pay.AhzyPay

object CommonUtils {
    /** The gate before opening or downloading a file: a signed-in user. */
    @JvmStatic
    fun isLogin(): Boolean = AhzyLogin.userId != null

    @JvmStatic
    val isVip: Boolean
        get() = AhzyPay.isPaid()
}
