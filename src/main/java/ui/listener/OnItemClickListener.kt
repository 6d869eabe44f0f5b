package ui.listener

import android.view.View

/** A list row click: the row's root view, the clicked view and the row's item. */
interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, t: T)
}
