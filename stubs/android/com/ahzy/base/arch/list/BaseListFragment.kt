// Stand-in for the ahzy base framework: a fragment showing one list through its adapter.
package com.ahzy.base.arch.list

import androidx.fragment.app.Fragment
import com.ahzy.base.arch.list.adapter.CommonAdapter

abstract class BaseListFragment<VB, VM, T, A> : Fragment() {
    abstract fun getListAdapter(): CommonAdapter<Any?>
}
