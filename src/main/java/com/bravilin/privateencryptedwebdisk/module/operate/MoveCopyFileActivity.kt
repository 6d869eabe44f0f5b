/*
 * Lets the user browse folders and move or copy the item named in the intent into the folder now
 * shown. currentFolderId tracks that folder, with "0" as the root, and load() picks the root or
 * folder query for it with the chosen sort label. A horizontal level row and a three-column grid
 * over viewModel.selectedFiles show the position and contents. The confirm button sends the
 * operation to the API for the current folder.
 */
package com.bravilin.privateencryptedwebdisk.module.operate

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean
import com.bravilin.privateencryptedwebdisk.databinding.ActivityMoveCopyFileBinding
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseActivity
import com.bravilin.privateencryptedwebdisk.module.middle_page.FileLevelAdapter
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow
import com.rainy.dialog.buttom.CommonBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

/** Picks the folder to move or copy a file or folder into, then does it there. */
class MoveCopyFileActivity : MYBaseActivity<ActivityMoveCopyFileBinding, MoveCopyFileViewModel>() {
    override val viewModel: MoveCopyFileViewModel by viewModel()
    val userId: String get() = AhzyLogin.userId.orEmpty()
    var currentFolderId = "0"
    var sortType = ""
    /**
     * Starts with the root entry, whose id "0" matches the initial currentFolderId.
     */
    var fileLevelList: MutableList<FileLevelBean>? = mutableListOf(FileLevelBean("全部文件", "0"))
    var adapter: FileLevelAdapter? = null
    /**
     * A missing extra defaults to 1, the move operation.
     */
    private val operation: Int get() = intent.getIntExtra(OPERATION, 1)

    override fun layoutId() = R.layout.activity_move_copy_file

    override fun initView() {
        // Operation 1 gets the move wording, and any other value gets the copy wording.
        val verb = if (operation == 1) "移动" else "复制"
        mViewBinding.tvTitle.text = "${verb}到"
        mViewBinding.tvConfirm.text = "${verb}到此处"
        mViewBinding.tvBack.setOnClickListener { finish() }
        mViewBinding.tvSort.setOnClickListener {
            // A new sort reloads the folder shown now.
            FilterPopupWindow.show(mViewBinding.tvSort) { sortType = it; load() }
        }
        adapter = FileLevelAdapter(this, fileLevelList!!).also { it.onLevelClick = FileLevelClickHandler(this) }
        mViewBinding.rvLevel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvLevel.adapter = adapter
        val files = OperateFileGridAdapter(this, viewModel.selectedFiles)
        files.onItemClick = FileItemClickHandler(this)
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.recyclerView.adapter = files
        viewModel.isLoading.observe(this) { files.notifyDataSetChanged() }
        // Redraws only when refreshing ends, not when it starts.
        viewModel.isRefreshing.observe(this) { if (!it) files.notifyDataSetChanged() }
        mViewBinding.tvConfirm.setOnClickListener {
            // The operation goes to the API as its digit string. The target is whatever folder is
            // shown when the button is pressed.
            viewModel.launch { viewModel.myApi.doMoveCopyFile(userId, intent.getStringExtra(FILE_ID)!!, currentFolderId, "$operation") }
                .onSuccess {
                    // On code 200 the page toasts success and closes; otherwise it shows the
                    // server's msg and stays open.
                    ToastUtils.show(this@MoveCopyFileActivity, if (it.code == 200) "${verb}成功" else "${it.msg}")
                    if (it.code == 200) finish()
                }
        }
        load()
    }

    private fun load() = if (currentFolderId == "0") viewModel.loadSortedRoot(userId, sortType) else viewModel.loadSortedFolder(currentFolderId, sortType)

    companion object {
        private const val FILE_ID = "fileId"
        private const val OPERATION = "operation"
        private const val KIND = "kind"

        /** Opens the page from a sheet: operation 1 moves, 2 copies; kind 1 is a folder, 2 a file. */
        @JvmStatic
        fun start(fileId: String, operation: Int, kind: Int, dialog: CommonBottomDialog<*>) {
            // The sheet's host activity serves as the context for the new page.
            val activity = dialog.requireActivity()
            activity.startActivity(
                Intent(activity, MoveCopyFileActivity::class.java)
                    .putExtra(FILE_ID, fileId).putExtra(OPERATION, operation).putExtra(KIND, kind)
            )
        }
    }
}
