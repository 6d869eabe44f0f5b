/*
 * Shows one category of the user's files, or the recently uploaded or opened ones, as a list or a
 * three-column grid. The type from the start intent picks the request in reload. reload runs on
 * every resume and after each sort pick or rename. Both adapters read the view model's files list
 * directly, so the observers only notify them and update the empty and total views. A download
 * resets the old state, stores selectedBean and fetches a token; tokenReady then downloads that
 * file using viewModel.token.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.ActivityDiskFileListBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseActivity
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow
import com.rainy.dialog.DialogBuilders
import com.rainy.dialog.buttom.CommonBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

/** The user's files of one type (or the recent uploads or openings), as a list or a grid. */
class DiskFileListActivity : MYBaseActivity<ActivityDiskFileListBinding, DiskFileListViewModel>() {
    override val viewModel: DiskFileListViewModel by viewModel()
    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Empty when nobody is signed in.
     */
    val userId: String get() = AhzyLogin.userId.orEmpty()
    var screenType = ""
    /**
     * Holds the last more sheet so the download path can close it.
     */
    var bottomSheetDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    /**
     * The file a pending token is for; tokenReady ignores a token while this is null.
     */
    var selectedBean: HomeFileListBean? = null
    /**
     * Read from the intent on each access. start always puts it, but a page opened without it
     * throws here.
     */
    private val type: String get() = intent.getStringExtra(TYPE)!!
    /**
     * Set by showAdapter in initView before any observer uses it.
     */
    private lateinit var adapter: RecyclerView.Adapter<*>

    override fun layoutId() = R.layout.activity_disk_file_list

    override fun initView() {
        mViewBinding.tvTitle.text = intent.getStringExtra(TITLE)
        mViewBinding.tvBack.setOnClickListener { finish() }
        // Passes true when a list is shown and false when a grid is, so each tap flips the view.
        mViewBinding.tvSwitch.setOnClickListener { showAdapter(adapter !is DiskFileGridAdapter) }
        mViewBinding.tvSort.setOnClickListener {
            FilterPopupWindow.show(mViewBinding.tvSort) { screenType = it; reload() }
        }
        // Only a type's files come in pages.
        mViewBinding.tvNextPage.visibility = if (type == RECENT_UPLOAD || type == RECENT_SCAN) View.GONE else View.VISIBLE
        // Passes false, where reload passes true to read from the first page.
        mViewBinding.tvNextPage.setOnClickListener { viewModel.reloadWithSort(userId, type, screenType, false) }
        // Starts as a list. It must run before the observers below, which read adapter.
        showAdapter(false)
        // The range events keep the row animations in step with removals and inserts made on
        // files.
        viewModel.itemRangeRemoved.observe(this) { adapter.notifyItemRangeRemoved(it.first, it.second) }
        viewModel.itemRangeInserted.observe(this) { adapter.notifyItemRangeInserted(it.first, it.second); showEmpty() }
        viewModel.listLoaded.observe(this, LiveDataObserver({ _: Any? -> adapter.notifyDataSetChanged(); showEmpty() }, 0))
        // Both a load and an empty result refresh all rows and the empty view.
        viewModel.empty.observe(this, LiveDataObserver({ _: Any? -> adapter.notifyDataSetChanged(); showEmpty() }, 1))
        // Posted after a rename: the list is read again.
        viewModel.renamed.observe(this, LiveDataObserver({ _: Any? -> adapter.notifyDataSetChanged(); reload() }, 2))
        viewModel.totalCount.observe(this) { mViewBinding.tvTotal.text = "共${it}项" }
        // Downloads with viewModel.token, not the posted value. resetState clears that token
        // before each fetch, and a null token throws at !!.
        viewModel.tokenReady.observe(this) { selectedBean?.let { download(viewModel.token!!, it) } }
        viewModel.tokenFailed.observe(this) { ToastUtils.show(this, "下载失败") }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    /** Reads the list again from its first page. */
    fun reload() = when (type) {
        // The two recent lists take only the sort and always load in full; every other type loads
        // its first page.
        RECENT_UPLOAD -> viewModel.requestSortedDirectoryList(userId, screenType)
        RECENT_SCAN -> viewModel.requestSortedFileList(userId, screenType)
        else -> viewModel.reloadWithSort(userId, type, screenType, true)
    }

    private fun showEmpty() {
        mViewBinding.tvEmpty.visibility = if (viewModel.files.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Builds a fresh adapter over the same files list, so switching views keeps the rows without a
     * new request.
     */
    private fun showAdapter(grid: Boolean) {
        // Both adapters get the same two callbacks, and the view passed with a tap is ignored.
        val open = { bean: HomeFileListBean, _: View -> open(bean) }
        val more = { bean: HomeFileListBean ->
            bottomSheetDialog = DialogBuilders.bottomDialog(FileActionDialogInit(bean, this)).also { it.show(this) }
        }
        adapter = if (grid) {
            // Three cells per row.
            mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            DiskFileGridAdapter(this, viewModel.files).apply { onItemSelected = open; onItemClick = more }
        } else {
            mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            DiskFileLinearAdapter(this, viewModel.files).apply { onItemSelected = open; onItemClick = more }
        }
        mViewBinding.recyclerView.adapter = adapter
    }

    private fun open(bean: HomeFileListBean) {
        // Only files, not folders, are recorded as opened, and such a file must have an id or !!
        // throws.
        if (bean.isFolder != "1") viewModel.saveRecentScan(userId, bean.id!!)
        FilePreviewLauncher.preview(this, bean)
    }

    companion object {
        private const val TYPE = "type"
        private const val TITLE = "title"
        const val RECENT_UPLOAD = "recentUpload"
        /**
         * These two TYPE values select the recent lists in reload and hide the next-page button.
         */
        const val RECENT_SCAN = "recentScan"

        /** Opens the page for a type: doc, xls, pdf, ppt, image, video, music, other, or RECENT_*. */
        @JvmStatic
        fun start(context: Context, type: String, title: String) =
            context.startActivity(Intent(context, DiskFileListActivity::class.java).putExtra(TYPE, type).putExtra(TITLE, title))

        /** Forgets the file and the token of an earlier download. */
        @JvmStatic
        fun resetState(activity: DiskFileListActivity) {
            // Clears the earlier download's file and token, so nothing of it is left when a new
            // file is stored and a token is requested.
            activity.selectedBean = null
            activity.viewModel.token = null
        }
    }
}
