/*
 * Drives my files: it shows the content of currentFolderId with folderLevels as its breadcrumb,
 * and reloads on resume, after a sort choice and whenever requestSuccess fires. Loading goes to
 * loadRootFiles for "0" and to loadFolderFiles otherwise, both passing sortType. A download takes
 * two steps: MiddlePageDownloadAction shows loading, sets selectedFileBean and asks for a URL,
 * then the tokenReady observer hides the loading and downloads that bean. An upload opens a
 * progress dialog that uploadProgress moves and closes with a negative value.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.Manifest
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.common.login.AhzyLogin
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.adapter.DialogClickListener
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.OssFiles
import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.databinding.DialogUploadFileProgerssBinding
import com.bravilin.privateencryptedwebdisk.databinding.FragmentMiddlePageBinding
import com.bravilin.privateencryptedwebdisk.module.base.showNewFolderDialog
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileLinearAdapter
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilders
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

/** My files: a folder's content under its breadcrumb, with sort, the more sheet, upload and new folder. */
class MiddlePageFragment : Fragment() {
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val viewModel: MiddlePageViewModel by viewModel()
    val userId: String get() = AhzyLogin.userId.orEmpty()
    /**
     * "0" means the root; other values are folder ids.
     */
    var currentFolderId = "0"
    /**
     * Starts with the root entry. It must not be null by onViewCreated, which passes it to the
     * breadcrumb with !!.
     */
    var folderLevels: MutableList<FileLevelBean>? = mutableListOf(FileLevelBean("全部文件", "0"))
    var levelAdapter: FileLevelAdapter? = null
    /**
     * Stays "" until a sort is chosen in the filter popup, and is sent as is with each load.
     */
    var sortType = ""
    var bottomSheetDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    /**
     * The bean that the tokenReady observer downloads; if it is null, that event does nothing.
     */
    var selectedFileBean: HomeFileListBean? = null
    /**
     * Assigned from outside; while null, the progress observer skips them.
     */
    var uploadProgressBar: ProgressBar? = null
    var uploadProgressText: TextView? = null
    /**
     * Set by upload, and cleared when uploadProgress reports a negative value.
     */
    private var progressDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null
    private lateinit var binding: FragmentMiddlePageBinding
    /**
     * Registered as a property so it exists before the fragment starts. A cancelled pick gives
     * null and uploads nothing.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::upload) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_middle_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The breadcrumb shows folderLevels itself, and a tapped level index goes to
        // NavigateLevelAction.
        levelAdapter = FileLevelAdapter(requireContext(), folderLevels!!).also { it.onLevelClick = NavigateLevelAction(this) }
        // Horizontal, so the path reads left to right.
        binding.rvLevel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLevel.adapter = levelAdapter
        val adapter = DiskFileLinearAdapter(requireContext(), viewModel.fileList)
        // Two callbacks: onItemSelected goes to FileItemClickHandler, and onItemClick opens the
        // more sheet.
        adapter.onItemSelected = FileItemClickHandler(this)
        adapter.onItemClick = ShowMoreDialogLambda(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvSort.setOnClickListener {
            // The chosen sort is stored before reload, which reads it.
            FilterPopupWindow.show(binding.tvSort) { sortType = it; reload() }
        }
        binding.tvAdd.setOnClickListener { showAdd() }
        viewModel.fileListLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
            // The empty hint shows only when the shared list has no rows.
            binding.tvEmpty.visibility = if (viewModel.fileList.isEmpty()) View.VISIBLE else View.GONE
        }
        // Reloads the shown folder after a successful change request.
        viewModel.requestSuccess.observe(viewLifecycleOwner) { reload() }
        // Hides the loading that MiddlePageDownloadAction showed, then downloads selectedFileBean
        // with no progress callback. The bean's filePath and name must be set.
        viewModel.tokenReady.observe(viewLifecycleOwner) { token ->
            viewModel.hideLoading()
            selectedFileBean?.let { OssFiles.download(requireContext(), token, it.filePath!!, null, DownloadCallback(it.name!!, viewModel, requireContext())) }
        }
        viewModel.uploadProgress.observe(viewLifecycleOwner) {
            // A negative value ends the upload and closes the dialog. Otherwise, for example, 40
            // sets the bar to 40 and the text to "40%".
            if (it < 0) {
                progressDialog?.dismiss()
                progressDialog = null
            } else {
                uploadProgressBar?.progress = it
                uploadProgressText?.text = "$it%"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, which also gives the first load.
        reload()
    }

    /** Loads the folder being shown again ("0" is the root). */
    fun reload() = if (currentFolderId != "0") viewModel.loadFolderFiles(currentFolderId, sortType) else viewModel.loadRootFiles(userId, sortType)

    private fun showAdd() {
        // Declared before the sheet, so the add-file listener built inside the bind action can
        // reach the sheet through it.
        val ref = Ref.ObjectRef<CommonBottomDialog<*>?>()
        ref.element = DialogBuilders.bottomDialog<DialogAddFileFolderBinding> {
            layoutId = R.layout.dialog_add_file_folder
            bindAction = { binding, _ ->
                binding.tvAddFile.setOnClickListener(DialogClickListener(2, this, this@MiddlePageFragment, ref))
                binding.tvAddFolder.setOnClickListener {
                    // The sheet closes first, and the new folder goes into the folder being shown.
                    dismiss()
                    showNewFolderDialog(this@MiddlePageFragment) { viewModel.createFolder(userId, currentFolderId, it) }
                }
                binding.tvCancel.setOnClickListener { dismiss() }
            }
        }.also { it.show(this) }
    }

    private fun upload(uri: Uri) {
        val file = OssFiles.copyToCache(requireContext(), uri)
        // The dialog is shown before the upload starts, so there is one for uploadProgress to
        // update or close.
        progressDialog = DialogBuilders.bindDialog(ProgressDialogBinder(this)).also { it.show(this) }
        // Uploads into currentFolderId, the folder being shown.
        viewModel.upload(userId, currentFolderId, file)
    }

    companion object {
        /** Lets the user pick a file and uploads it into the folder being shown. */
        @JvmStatic
        fun startAddFile(fragment: MiddlePageFragment) = fragment.pickFile.launch("*/*")

        /**
         * Used by MiddlePageDownloadAction before it requests the download URL.
         */
        @JvmStatic
        fun showLoading(fragment: MiddlePageFragment) = fragment.viewModel.showLoading()
    }
}
