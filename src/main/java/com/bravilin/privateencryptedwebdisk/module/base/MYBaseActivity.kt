package com.bravilin.privateencryptedwebdisk.module.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.BaseViewModel
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.OssFiles
import toast.ToastUtils

/** The app's page base: binds layoutId() as the content and hands over to initView(). */
abstract class MYBaseActivity<B : ViewDataBinding, VM : BaseViewModel> : FragmentActivity() {
    lateinit var mViewBinding: B
    abstract val viewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, layoutId())
        mViewBinding.lifecycleOwner = this
        initView()
    }

    /** Downloads a file of the disk into Download/CloudDisk1 and tells how it went. */
    fun download(token: TokenResponse, bean: HomeFileListBean) =
        OssFiles.downloadTo(this, token, bean.filePath!!, bean.name!!) { file ->
            runOnUiThread { ToastUtils.show(this, if (file != null) "下载完成" else "下载失败") }
        }
}
