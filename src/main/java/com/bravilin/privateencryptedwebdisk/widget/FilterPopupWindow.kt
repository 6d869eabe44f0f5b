package com.bravilin.privateencryptedwebdisk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bravilin.privateencryptedwebdisk.R
import ui.listener.ActionClickListener

/** The sort choices of a list: the listener gets the index of a label in SORTS. */
class FilterPopupWindow(val context: Context?) {
    fun interface FilterListener {
        fun onFilterSelected(index: Int)
    }

    var filterListener: FilterListener? = null
    private val options = ArrayList<TextView>()
    val tvTwo: TextView = TextView(context).apply { text = "重置"; setPadding(32, 24, 32, 24) }
    var popupWindow: PopupWindow? = null

    init {
        val box = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        SORTS.forEachIndexed { index, label ->
            if (label.isEmpty()) return@forEachIndexed
            options.add(TextView(context).apply {
                text = label
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    resetOptions()
                    setTextColor(context!!.resources.getColor(R.color.text_selected))
                    filterListener?.onFilterSelected(index)
                    popupWindow!!.dismiss()
                }
            })
            box.addView(options.last())
        }
        tvTwo.setOnClickListener(ActionClickListener(this, 5))
        box.addView(tvTwo)
        resetOptions()
        popupWindow = PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { setBackgroundDrawable(ColorDrawable(Color.WHITE)) }
    }

    fun resetOptions() = options.forEach { it.setTextColor(context!!.resources.getColor(R.color.text_unselected)) }

    fun show(anchor: View) = popupWindow!!.showAsDropDown(anchor)

    companion object {
        /** Shows the sort choices under anchor; onSort gets the chosen label. */
        fun show(anchor: View, onSort: (String) -> Unit) =
            FilterPopupWindow(anchor.context).apply { filterListener = FilterListener { onSort(SORTS[it]) } }.show(anchor)

        /** Index 4 is the unsorted order that the reset reports. */
        val SORTS = arrayOf("更新", "更早", "A-Z", "Z-A", "", "最大", "最小")

        /** The name, time and size sorts that a label asks the backend for; at most one is set. */
        fun sortsOf(label: String): Array<String> = when (label) {
            "A-Z" -> arrayOf("asc", "", "")
            "Z-A" -> arrayOf("desc", "", "")
            "更新" -> arrayOf("", "asc", "")
            "更早" -> arrayOf("", "desc", "")
            "最大" -> arrayOf("", "", "asc")
            "最小" -> arrayOf("", "", "desc")
            else -> arrayOf("", "", "")
        }
    }
}
