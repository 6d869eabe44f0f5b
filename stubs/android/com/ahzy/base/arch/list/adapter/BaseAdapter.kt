// Stand-in for the ahzy base framework: a list adapter of data-bound rows with an item click
// listener and an adapter callback.
package com.ahzy.base.arch.list.adapter

import androidx.recyclerview.widget.RecyclerView
import ui.listener.OnItemClickListener

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    interface AdapterCallback {
        fun onCallback()
    }

    open fun itemClickListener(): OnItemClickListener<Any?>? = null

    open fun adapterCallback(): AdapterCallback? = null
}
