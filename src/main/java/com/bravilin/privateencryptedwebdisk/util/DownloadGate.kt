package com.bravilin.privateencryptedwebdisk.util

import androidx.fragment.app.FragmentActivity
import com.ahzy.common.login.AhzyLogin
import com.ahzy.common.util.CommonUtils
import toast.ToastUtils

/** The sign-in gate before opening or downloading a file. */
object DownloadGate {
    /** Runs action for a signed-in user; otherwise signs the user in first. */
    @JvmStatic
    fun runGated(owner: Any, activity: FragmentActivity, action: () -> Unit) {
        if (!CommonUtils.isLogin()) {
            AhzyLogin.signIn()
            ToastUtils.show(activity, "已登录")
        }
        action()
    }
}
