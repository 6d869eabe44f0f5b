/*
 * Drives the home page: a recent-files list filled by the view model, shortcuts to the type lists,
 * search, favourites and the bin, and an add sheet for upload and new folder. The fragment starts
 * requests through the view model and reacts only through LiveData observers tied to its view's
 * lifecycle. Upload and download share one progress dialog and pageLiveData. A transfer sets the
 * percent to 0 and shows the dialog, pageLiveData posts move the bar, and moveLiveData (upload) or
 * tokenFailedLiveData (download) closes it. The list reloads on resume, on being shown again, and
 * after a delete, rename or new folder.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.OssFiles
import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogUploadFileProgerssBinding
import com.bravilin.privateencryptedwebdisk.databinding.FragmentHomePageBinding
import com.bravilin.privateencryptedwebdisk.module.base.showNewFolderDialog
import com.bravilin.privateencryptedwebdisk.module.collect.CollectFileListActivity
import com.bravilin.privateencryptedwebdisk.module.collect.FileActionClickListener
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileListActivity
import com.bravilin.privateencryptedwebdisk.module.recycle.RecycleListActivity
import com.bravilin.privateencryptedwebdisk.module.search.SearchFileActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilders
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

/** The home page: recent files with their more sheet, the file types, search, favourites, the bin, upload. */
class HomePageFragment : Fragment() {
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val viewModel: HomePageViewModel by viewModel()
    /**
     * Read on each use, so it follows the current login. With no login it is "", and that is what
     * requests send.
     */
    val userId: String get() = AhzyLogin.userId.orEmpty()
    /**
     * Assigned from outside the fragment. While null, the pageLiveData observer skips them.
     */
    var progressBar: ProgressBar? = null
    var progressText: TextView? = null
    var bottomSheetDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    /**
     * The bean to download once tokenReadyLiveData fires; if it is null, that event does nothing.
     */
    var selectedFileBean: HomeFileListBean? = null
    /**
     * Set by showProgress and cleared by hideProgress. While it is set, showProgress builds no
     * second dialog.
     */
    private var progressDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null
    /**
     * A mutable holder, so the add sheet's listeners and the upload-end action can reach the
     * current sheet. Its element stays null until showAdd first runs.
     */
    private val addDialog = Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>()
    private lateinit var binding: FragmentHomePageBinding
    /**
     * Registered as a property, so it is in place before the fragment starts, as the activity
     * result API requires. A cancelled pick gives null and uploads nothing.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::upload) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter holds the view model's own list, which HomeFilesSuccess refills in place.
        val adapter = HomeRecentlyFileAdapter(requireActivity(), viewModel.fileList)
        adapter.onMoreClickListener = ::showMore
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvSearch.setOnClickListener { startActivity(Intent(context, SearchFileActivity::class.java)) }
        // Each tab opens the disk list with its type key and passes the tab's shown text along.
        // The two recent tabs use the list activity's own constants as their keys.
        listOf(
            binding.tvTypeDoc to "doc", binding.tvTypeXls to "xls", binding.tvTypePdf to "pdf", binding.tvTypePpt to "ppt",
            binding.tvTypeImage to "image", binding.tvTypeVideo to "video", binding.tvTypeMusic to "music",
            binding.tvTypeOther to "other", binding.tvRecentUpload to DiskFileListActivity.RECENT_UPLOAD,
            binding.tvRecentScan to DiskFileListActivity.RECENT_SCAN,
        ).forEach { (tab, type) -> tab.setOnClickListener { DiskFileListActivity.start(requireContext(), type, tab.text.toString()) } }
        binding.tvCollect.setOnClickListener { startActivity(Intent(context, CollectFileListActivity::class.java)) }
        binding.tvRecycle.setOnClickListener { startActivity(Intent(context, RecycleListActivity::class.java)) }
        binding.tvAdd.setOnClickListener { showAdd() }

        // Both outcomes of a load redraw the rows and recompute the hint line.
        observe(viewModel.refreshLiveData) { showList(adapter) }
        observe(viewModel.emptyLiveData) { showList(adapter) }
        observe(viewModel.loadingState) { showState() }
        // A delete success shows a toast and reloads, so the removed rows leave the list.
        observe(viewModel.deleteLiveData) { ToastUtils.show(this, "删除成功"); refreshFiles() }
        observe(viewModel.renameLiveData) { refreshFiles() }
        // Fires once the storage token is ready, and the bean chosen before the request is then
        // downloaded.
        observe(viewModel.tokenReadyLiveData) { selectedFileBean?.let(::download) }
        // A download's last progress report (100) comes after its end: it must not show the dialog again.
        observe(viewModel.uploadLiveData) { if (viewModel.pageLiveData.value != 100) showProgress() }
        // For example, a post of 25 sets the bar to 25 and the text to "25%".
        observe(viewModel.pageLiveData) { progressBar?.progress = it; progressText?.text = "$it%" }
        // A download has ended: at 100 percent, or failed.
        observe(viewModel.tokenFailedLiveData) {
            // Cleared first, so the next transfer's showProgress builds a fresh dialog.
            hideProgress()
            ToastUtils.show(this, if (viewModel.pageLiveData.value == 100) "下载完成" else "下载失败")
        }
        // Only a false value shows the upload toast; true is ignored here.
        observe(viewModel.collectLiveData) { if (!it) ToastUtils.show(this, "上传成功") }
        // An upload has ended, done or failed.
        observe(viewModel.moveLiveData) { hideProgress(); DismissAndReloadAction(this, addDialog).invoke() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list loads without a separate initial
        // call.
        refreshFiles()
    }

    /** The tab switch hides and shows the page without resuming it. */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) refreshFiles()
    }

    /**
     * Observers are bound to the view's lifecycle, so they stop with the view, and a recreated
     * view adds its own without stacking on the old ones.
     */
    private fun <T> observe(data: LiveData<T>, block: (T) -> Unit) = data.observe(viewLifecycleOwner, block)

    private fun showList(adapter: HomeRecentlyFileAdapter) {
        // The whole list may have changed, so every row is redrawn.
        adapter.notifyDataSetChanged()
        showState()
    }

    /** Loading, or an empty list, shows in the hint line. */
    private fun showState() {
        // A value that was never set counts as not loading.
        val loading = viewModel.loadingState.value == true
        binding.tvEmpty.text = if (loading) "加载中…" else "暂无文件"
        // For example, loading with rows keeps the hint visible, not loading with rows hides it,
        // and not loading with no rows shows "暂无文件".
        binding.tvEmpty.visibility = if (loading || viewModel.fileList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Goes through the view model's static helper with this page's user id.
     */
    fun refreshFiles() = HomePageViewModel.requestFileList(viewModel, userId)

    private fun showMore(bean: HomeFileListBean) {
        // A new sheet is built each time and kept in bottomSheetDialog. FileMoreDialogSetup gets
        // the bean, this fragment and the sheet itself.
        bottomSheetDialog = DialogBuilders.bottomDialog<DialogFileMoreBinding> {
            layoutId = R.layout.dialog_file_more
            bindAction = FileMoreDialogSetup(bean, this@HomePageFragment, this)
        }.also { it.show(this) }
    }

    private fun showAdd() {
        // Stored in the holder before show, and the listeners read it only when tapped, so they
        // see this sheet.
        addDialog.element = DialogBuilders.bottomDialog {
            layoutId = R.layout.dialog_add_file_folder
            bindAction = { binding, _ ->
                binding.tvAddFile.setOnClickListener(FileActionClickListener(this, this@HomePageFragment, addDialog))
                binding.tvAddFolder.setOnClickListener {
                    // The sheet closes before the name dialog opens.
                    dismiss()
                    // The folder is made under "0", the root, and only a success reloads the list.
                    showNewFolderDialog(this@HomePageFragment) { name ->
                        viewModel.launch { viewModel.api.doCreateFolder(userId, "0", name) }.onSuccess { refreshFiles() }
                    }
                }
                binding.tvCancel.setOnClickListener { dismiss() }
            }
        }
        addDialog.element.show(this)
    }

    private fun upload(uri: Uri) {
        // The picked content is first copied into a cache file, whose path and name the upload
        // uses.
        val file = OssFiles.copyToCache(requireContext(), uri)
        // Taken now, so the success callback does not call requireContext, which throws once the
        // fragment is detached.
        val context = requireContext()
        // Reset to 0, so a 100 left by an earlier download does not stop the uploadLiveData
        // observer from showing the dialog.
        viewModel.pageLiveData.value = 0
        showProgress()
        // A storage token is fetched first. With it, the file goes under "<userId>/0/" with its
        // cache name, for example "42/0/a.pdf" for user 42. A token failure goes to the error
        // handler instead.
        viewModel.launch { OssTokenFetcher(viewModel)() }
            .onSuccess { OssUploadAction(context, "$userId/0/", file.name, file.path, viewModel)(it) }
            .onError { OssTokenErrorHandler(viewModel)(it) }
    }

    private fun download(bean: HomeFileListBean) {
        // Reset to 0, because the end check tells done from failed only by whether the value is
        // 100.
        viewModel.pageLiveData.value = 0
        showProgress()
        // Needs the token that came with tokenReadyLiveData, and a bean with filePath and name
        // set. DownloadProgressCallback casts its target to HomePageViewModel, so the view model
        // is passed. Its 100 posts tokenFailedLiveData, which closes the dialog with the done
        // toast.
        OssFiles.download(requireContext(), viewModel.tokenResponse!!, bean.filePath!!, DownloadProgressCallback(viewModel), FileDownloadCallback(bean.name!!, viewModel))
    }

    private fun showProgress() {
        // Only one dialog exists at a time; while one exists, further calls do nothing.
        if (progressDialog == null) {
            progressDialog = DialogBuilders.bindDialog<DialogUploadFileProgerssBinding> {
                layoutId = R.layout.dialog_upload_file_progerss
                setMargin(20f)
                // A touch outside the dialog does not close it.
                setCancelableOutside(false)
                bindAction = UploadProgressDialogInitializer(this@HomePageFragment)
            }.also { it.show(this) }
        }
    }

    private fun hideProgress() {
        progressDialog?.dismiss()
        // Cleared so the next showProgress builds a new dialog.
        progressDialog = null
    }

    companion object {
        /** Lets the user pick a file and uploads it into the root of the disk. */
        @JvmStatic
        fun addNewFile(fragment: HomePageFragment) = fragment.pickFile.launch("*/*")
    }
}
