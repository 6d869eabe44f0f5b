// Stand-in for the ahzy common framework: the membership page. It binds the page's layout, shows
// the price list, the protocol text and the re-check button that its subclass hands over.
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Inflates the subclass's layout by data binding, puts the view model into it when a variable id
 * is given, then sets the protocol text, lets the re-check button ask the view model again, and
 * lists each good as a row whose tap buys it.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : Fragment() {
    lateinit var mViewBinding: VB
    protected var topBar: QMUITopBar? = null

    abstract fun layoutId(): Int?
    abstract fun viewModelVariableId(): Int?
    abstract fun provideViewModel(): VM
    abstract fun enableTopBar(): Boolean
    abstract fun protocolView(): TextView
    abstract fun reCheckVipView(): TextView
    abstract fun priceRecyclerView(): RecyclerView?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId()!!, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = initView(view, savedInstanceState)

    open fun initView(view: View, savedInstanceState: Bundle?) {
        val viewModel = provideViewModel()
        viewModelVariableId()?.let { mViewBinding.setVariable(it, viewModel) }
        protocolView().text = "开通即同意《会员服务协议》"
        reCheckVipView().setOnClickListener { viewModel.reCheck() }
        priceRecyclerView()?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 32, 32, 32) }) {}

                override fun getItemCount() = viewModel.goods.size

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val good = viewModel.goods[position]
                    (holder.itemView as TextView).text = "${good.name}  ${good.price}"
                    holder.itemView.setOnClickListener { viewModel.buy(good) }
                }
            }
        }
    }
}
