/*
 * Shows the user's favourite files and the actions on each. showFiles provides the list and its
 * empty view, and CollectFileListViewModel.loadFiles fills it with the sort picked in
 * FilterPopupWindow. Every resume, sort change and resultLiveData event reloads the list. A
 * download takes two steps: a gated callback stores pendingFile and asks for a token, then the
 * tokenReady observer downloads that file. Rename sends the current sort along with the new name.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import android.Manifest
import android.view.View
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.adapter.DialogClickListener
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import com.bravilin.privateencryptedwebdisk.databinding.ActivityCollectFileListBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteFileBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseActivity
import com.bravilin.privateencryptedwebdisk.module.base.showFile
import com.bravilin.privateencryptedwebdisk.module.base.showFiles
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilders
import com.rainy.dialog.buttom.CommonBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import ui.listener.MultiActionClickListener

/** The favourites: sort, preview, and the more sheet's copy, rename, download and remove. */
class CollectFileListActivity : MYBaseActivity<ActivityCollectFileListBinding, CollectFileListViewModel>() {
    /**
     * Koin supplies the view model.
     */
    override val viewModel: CollectFileListViewModel by viewModel()
    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Empty when nobody is signed in, so requests still run, with an empty id.
     */
    val userId: String get() = AhzyLogin.userId.orEmpty()
    var screenType = ""
    /**
     * Kept so the download callback can close the sheet that started it.
     */
    var bottomDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    var dialog: CommonBindDialog<DialogDeleteFileBinding>? = null
    /**
     * Set just before a token is requested and read when tokenReady fires; it is not cleared
     * afterwards.
     */
    var pendingFile: HomeFileListBean? = null

    override fun layoutId() = R.layout.activity_collect_file_list

    override fun initView() {
        mViewBinding.tvBack.setOnClickListener { finish() }
        mViewBinding.tvSort.setOnClickListener {
            // The picked filter is stored first so that reload reads the new sort.
            FilterPopupWindow.show(mViewBinding.tvSort) { screenType = it; reload() }
        }
        showFiles(mViewBinding.recyclerView, mViewBinding.tvEmpty, ::showMore)
        // Any posted value, true or false, reloads the list.
        viewModel.resultLiveData.observe(this) { reload() }
        // A token that arrives with no pending file is dropped.
        viewModel.tokenReady.observe(this) { token -> pendingFile?.let { download(token, it) } }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate, so the list loads without any other
        // call.
        reload()
    }

    private fun reload() = viewModel.loadFiles(userId, screenType)

    private fun showMore(bean: HomeFileListBean) {
        // A new sheet is built on each tap and replaces the stored one.
        bottomDialog = DialogBuilders.bottomDialog<DialogFileMoreBinding> {
            layoutId = R.layout.dialog_file_more
            // The favourite action is hidden. The rename and delete actions close the sheet before
            // opening their own dialogs.
            bindAction = { binding, _ ->
                binding.showFile(bean)
                binding.tvCollect.visibility = View.GONE
                binding.tvCopy.setOnClickListener(DialogClickListener(1, this@CollectFileListActivity, bean, this))
                binding.tvRename.setOnClickListener { dismiss(); renameFolder(bean) }
                binding.tvDownlaod.setOnClickListener(MultiActionClickListener(1, bean, this, this@CollectFileListActivity))
                binding.tvDelete.setOnClickListener { dismiss(); ShowDeleteFileDialogAction(this@CollectFileListActivity)(bean) }
            }
        }.also { it.show(this) }
    }

    private fun renameFolder(bean: HomeFileListBean) {
        DialogBuilders.bindDialog<DialogRenameFileBinding> {
            layoutId = R.layout.dialog_rename_file
            setMargin(20f)
            // Reuses the rename layout with its dot and suffix field hidden, and fills in the
            // current name.
            bindAction = { binding, dialog ->
                binding.tvTitle.text = "重命名"
                binding.tvSure.text = "确认"
                binding.tvPoint.visibility = View.GONE
                binding.etSuffix.visibility = View.GONE
                binding.etTitle.setText(bean.name)
                binding.imgX.setOnClickListener { dialog.dismiss() }
                binding.tvSure.setOnClickListener {
                    // Same checks as a new folder: an empty name or one longer than 40 characters
                    // keeps the dialog open and shows a toast.
                    val name = binding.etTitle.text.toString()
                    if (name.isEmpty()) ToastUtils.show(this, "请输入文件夹名称")
                    else if (name.length > 40) ToastUtils.show(this, "文件夹名称最大长度40个字符")
                    else {
                        dialog.dismiss()
                        // sortsOf splits the current screenType into the three sort values that
                        // are sent with the rename.
                        val (nameSort, timeSort, sizeSort) = FilterPopupWindow.sortsOf(screenType)
                        // bean.id must be set; a null id throws here, before the request starts.
                        val rename = RenameFolderSuspendLambda(viewModel, bean.id!!, name, userId, nameSort, timeSort, sizeSort)
                        // The request runs in the view model's scope, and its reply goes to
                        // CollectResultHandler.
                        viewModel.launch { rename(this) as HttpOuterResult<String>? }.onSuccess(CollectResultHandler(viewModel))
                    }
                }
            }
        }.show(this)
    }

    /**
     * prepareDownload shows the view model's loading state. CollectFileOpenCallback calls it
     * before it stores the file and asks for the token.
     */
    companion object {
        @JvmStatic
        fun prepareDownload(activity: CollectFileListActivity) = activity.viewModel.showLoading()
    }
}
