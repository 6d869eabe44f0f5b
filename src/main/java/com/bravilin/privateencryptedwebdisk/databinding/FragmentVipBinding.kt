/*
 * Holds the VIP page's price RecyclerView and two TextViews, plus two variables that setVariable
 * sets by id; the Impl finds the views under root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.module.mine.vip.VipFragment
import com.bravilin.privateencryptedwebdisk.module.mine.vip.VipViewModel

/** Binding of layout/fragment_vip. */
abstract class FragmentVipBinding(root: View, val priceRecyclerView: RecyclerView, val protocol: TextView, val reCheckVip: TextView) : ViewDataBinding(null, root, 0) {
    /**
     * Plain holders: setting either one, directly or by id, refreshes no view in this class.
     */
    var viewModel: VipViewModel? = null
    var page: VipFragment? = null


    /** BR ids of the layout's variables: 13 viewModel, 9 page. */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // An unknown id returns false so the caller can tell the layout lacks that variable; null
        // is accepted, but a value of another type throws from the cast.
        when (variableId) {
            13 -> viewModel = value as VipViewModel?
            9 -> page = value as VipFragment?
            else -> return false
        }
        return true
    }
}

class FragmentVipBindingImpl(component: DataBindingComponent?, root: View) : FragmentVipBinding(root, root.findViewById(R.id.price_recycler_view), root.findViewById(R.id.protocol), root.findViewById(R.id.re_check_vip))
