/*
 * Click listener that closes either a dialog or a web page fragment, then reports the click to
 * SensorsDataAutoTrackHelper. What target must be depends on type, so the two have to be passed as
 * a matching pair.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import android.view.View
import com.ahzy.base.util.FragmentUtils
import com.ahzy.common.module.web.WebPageFragment
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

// Types 0 and 1 dismiss the dialog held by the ref in target; any other type hands target on as a web page fragment.
class DialogDismissClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The ref is read at click time; an empty ref skips the dismiss but still reports
                // the click, and a target of another class makes the cast throw.
                val ref = target as Ref.ObjectRef<*>
                val bindDialog = ref.element as CommonBindDialog<*>?
                bindDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val ref = target as Ref.ObjectRef<*>
                val bindDialog = ref.element as CommonBindDialog<*>?
                bindDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // Here target must be a WebPageFragment, finished through FragmentUtils with false
                // as the first argument.
                val fragment = target as WebPageFragment
                FragmentUtils.finishFragment(false, fragment)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
