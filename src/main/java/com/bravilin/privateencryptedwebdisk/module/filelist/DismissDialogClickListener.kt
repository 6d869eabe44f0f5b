/*
 * Closes the dialog held in a Ref cell when a view is clicked, then reports the click to the
 * Sensors Data tracker.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(val dialogRef:Ref.ObjectRef<out CommonBindDialog<*>>,val action:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every action value, unknown ones included, dismisses the same way, and a null element is
        // skipped.
        when(action){
            0 -> dialogRef.element?.dismiss()
            1 -> dialogRef.element?.dismiss()
            else -> dialogRef.element?.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
