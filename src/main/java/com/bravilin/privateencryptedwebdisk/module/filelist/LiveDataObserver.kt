package com.bravilin.privateencryptedwebdisk.module.filelist

import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.BaseListFragment

class LiveDataObserver(val target: Any, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kinds 0 to 2 forward the value to a callback; any other kind submits a list to a list fragment
        when (kind) {
            0 -> (target as Function1<Any?, Unit>).invoke(value)
            1 -> (target as Function1<Any?, Unit>).invoke(value)
            2 -> (target as Function1<Any?, Unit>).invoke(value)
            else -> {
                // Any kind above 2 needs a BaseListFragment target, and the value must be a
                // non-null List, or the cast throws.
                val frag = target as BaseListFragment<*, *, *, *>
                val list = value as List<*>
                // toMutableList always makes a new list, so the adapter gets a different list
                // object from the LiveData value.
                frag.getListAdapter().submitList(list.toMutableList())
            }
        }
    }
}
