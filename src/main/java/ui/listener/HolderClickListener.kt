/*
 * Passes a list item click to the adapter's item click listener, with the holder's root view, the
 * clicked view and the bound item. When the adapter has no listener, only analytics tracking runs.
 */
package ui.listener

import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HolderClickListener(
    val adapter: BaseAdapter,
    val holder: BaseViewHolder,
    val item: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val itemClick = adapter.itemClickListener()
        if (itemClick != null) {
            val root = holder.binding.root
            holder.adapterPosition
            itemClick.onItemClick(root, view, item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
