/*
 * Shows the search results for the keyword in the intent, sorted by the label chosen in the sort
 * popup. Each item offers collect, copy, download and delete from a bottom sheet. Results reload
 * on every resume, after a sort change and whenever opSuccess fires. A download takes two steps:
 * the file waits in pendingFile while the view model fetches a token, and the tokenReady observer
 * then downloads it.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.adapter.DialogClickListener
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.ActivitySearchResultBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteFileBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseActivity
import com.bravilin.privateencryptedwebdisk.module.base.showFile
import com.bravilin.privateencryptedwebdisk.module.base.showFiles
import com.bravilin.privateencryptedwebdisk.module.collect.DialogDismissClickListener
import com.bravilin.privateencryptedwebdisk.module.collect.FileActionClickListener
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilders
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import ui.listener.MultiActionClickListener

/** The files and folders whose names hold the keyword: sort, preview, and the more sheet. */
class SearchResultActivity : MYBaseActivity<ActivitySearchResultBinding, SearchResultViewModel>() {
    override val viewModel: SearchResultViewModel by viewModel()
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val userId: String get() = AhzyLogin.userId.orEmpty()
    /**
     * Holds the current sort label. An empty label asks for no sort, since sortsOf maps it to
     * three empty fields.
     */
    var screenType = ""
    var bottomDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    /**
     * Set before the token request so the tokenReady observer knows which file to fetch. A token
     * that arrives while this is null is ignored.
     */
    var pendingFile: HomeFileListBean? = null
    /**
     * start always puts this extra, so the page has to be opened through start.
     */
    private val keyword: String get() = intent.getStringExtra(KEYWORD)!!

    override fun layoutId() = R.layout.activity_search_result

    override fun initView() {
        mViewBinding.tvTitle.text = keyword
        mViewBinding.tvBack.setOnClickListener { finish() }
        mViewBinding.tvSort.setOnClickListener {
            FilterPopupWindow.show(mViewBinding.tvSort) { screenType = it; reload() }
        }
        // The shared showFiles helper draws the rows and the empty hint, with showMore handed in
        // as the row action.
        showFiles(mViewBinding.recyclerView, mViewBinding.tvEmpty, ::showMore)
        viewModel.opSuccess.observe(this) { reload() }
        viewModel.collectSuccess.observe(this) { ToastUtils.show(this, "收藏成功") }
        viewModel.tokenReady.observe(this) { token -> pendingFile?.let { download(token, it) } }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() = viewModel.search(userId, keyword, screenType)

    private fun showMore(bean: HomeFileListBean) {
        bottomDialog = DialogBuilders.bottomDialog<DialogFileMoreBinding> {
            layoutId = R.layout.dialog_file_more
            bindAction = { binding, _ ->
                binding.showFile(bean)
                binding.tvRename.visibility = View.GONE
                binding.tvCollect.setOnClickListener {
                    // The sheet closes first. A collect that returns code 200 posts
                    // collectSuccess, which shows the toast.
                    dismiss()
                    viewModel.launch(CollectFileLambda(viewModel, bean.id!!, userId))
                        .onSuccess(CollectSuccessLambda(viewModel)).onError(SearchResultFreeSpaceErrorLambda())
                }
                binding.tvCopy.setOnClickListener(DialogClickListener(3, this@SearchResultActivity, bean, this))
                binding.tvDownlaod.setOnClickListener(MultiActionClickListener(4, bean, this, this@SearchResultActivity))
                binding.tvDelete.setOnClickListener { dismiss(); showDelete(bean) }
            }
        }.also { it.show(this) }
    }

    private fun showDelete(bean: HomeFileListBean) {
        // The dialog is built inside the builder whose bindAction needs it. The listeners
        // therefore get this holder and read the dialog from it once it has been filled.
        val ref = Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>?>()
        ref.element = DialogBuilders.bindDialog {
            layoutId = R.layout.dialog_delete_file
            setMargin(20f)
            bindAction = { binding, _ ->
                binding.tvCancel.setOnClickListener(DialogDismissClickListener(ref, 0))
                binding.tvDelete.setOnClickListener(FileActionClickListener(ref, bean, this@SearchResultActivity, 2))
            }
        }
        ref.element!!.show(this)
    }

    companion object {
        private const val KEYWORD = "keyword"

        @JvmStatic
        fun start(context: Context, keyword: String) =
            context.startActivity(Intent(context, SearchResultActivity::class.java).putExtra(KEYWORD, keyword))

        /**
         * Called by SearchFileOpenCallback before a download starts, so loading shows while the
         * token is fetched.
         */
        @JvmStatic
        fun prepareDownload(activity: SearchResultActivity) = activity.viewModel.showLoading()
    }
}
