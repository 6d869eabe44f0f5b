// Stand-in for the ahzy base framework: closes the page that hosts a fragment.
package com.ahzy.base.util

import android.app.Activity
import androidx.fragment.app.Fragment

object FragmentUtils {
    @JvmStatic
    fun finishFragment(withResult: Boolean, fragment: Fragment) {
        val activity = fragment.activity ?: return
        if (withResult) activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
