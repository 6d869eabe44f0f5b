/*
 * Sends one click to one of six behaviours, chosen by the action code: call an adapter callback,
 * go back, open the system uninstall screen for the activity's own package, cancel a dialog,
 * dismiss a dialog held in a Ref, or reset a filter popup. Analytics tracking runs after every
 * branch.
 */
package ui.listener

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.common.module.base.AhzyListActivity
import com.ahzy.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class ActionClickListener(
    val target: Any?,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Each branch casts target to the type its code expects, and a mismatch throws
                // ClassCastException.
                val data = target as BaseAdapter
                val callback = data.adapterCallback()
                callback?.onCallback()
            }

            1 -> {
                val data = target as AhzyListActivity
                data.onBackPressed()
            }

            2 -> {
                val data = target as AhzyShortcutUninstallActivity
                // A failure while starting the uninstall screen is swallowed, so tracking still
                // runs.
                try {
                    val packageUri = "package:" + data.packageName
                    val uninstallIntent =
                        Intent(Intent.ACTION_DELETE, Uri.parse(packageUri))
                    data.startActivity(uninstallIntent)
                } catch (e: Throwable) {
                }
            }

            3 -> {
                val data = target as Dialog?
                data?.cancel()
            }

            4 -> {
                val data = target as Ref.ObjectRef<*>
                (data.element as CommonBindDialog<*>?)?.dismiss()
            }

            else -> {
                // Any code other than 0 to 4 lands here. It resets the options, reports selection
                // 4, greys tvTwo and closes the popup, and it needs non-null context and
                // popupWindow.
                val data = target as FilterPopupWindow
                data.resetOptions()
                data.filterListener?.onFilterSelected(4)
                data.tvTwo.setTextColor(data.context!!.resources.getColor(R.color.text_unselected))
                data.popupWindow!!.dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
