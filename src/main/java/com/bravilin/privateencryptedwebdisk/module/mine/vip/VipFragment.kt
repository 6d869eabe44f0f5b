/*
 * Shows the membership page on top of AhzyVipFragment. It binds VipViewModel and the fragment
 * itself into the fragment_vip layout, and hands the base class the protocol text, the re-check
 * text and the price list from that binding. The base class calls initView, layoutId and the other
 * overrides.
 */
package com.bravilin.privateencryptedwebdisk.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.util.CommonUtils
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.BarUtils

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Translucency and light-mode status bar icons are applied to the host activity, not only
        // to this fragment.
        BarUtils.setTranslucent(requireActivity())
        BarUtils.setLightMode(requireActivity())
        vipViewModel.setViewModelAction(this)

        mViewBinding.viewModel = vipViewModel
        mViewBinding.page = this@VipFragment
        mViewBinding.lifecycleOwner = this@VipFragment

        topBar?.setTitle("")
        // 满足条件时开启防截屏
        if (CommonUtils.isVip) {
            // The secure flag goes on the activity's window, so it covers everything shown in that
            // window, not just this fragment.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun viewModelVariableId(): Int? {
        return 13
    }

    override fun provideViewModel(): VipViewModel {
        return vipViewModel
    }

    /**
     * Koin's viewModel delegate resolves lazily, so initView can use it although it is declared
     * further down.
     */
    protected val vipViewModel by viewModel<VipViewModel>()

    override fun enableTopBar(): Boolean {
        return false
    }

    override fun layoutId(): Int? {
        return R.layout.fragment_vip
    }


    override fun protocolView(): TextView {
        return mViewBinding.protocol
    }

    override fun reCheckVipView(): TextView {
        return mViewBinding.reCheckVip
    }

    override fun priceRecyclerView(): RecyclerView? {
        return mViewBinding.priceRecyclerView
    }


}
