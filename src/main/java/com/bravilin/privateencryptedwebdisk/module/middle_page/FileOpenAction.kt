package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.google.gson.Gson
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import logging.AppLogger
import toast.ToastUtils

/**
 * Same open logic as the immediate branch of FileItemClickHandler. It runs through DownloadGate
 * when CommonUtils.isLogin() is false.
 */
class FileOpenAction(
    private val item: HomeFileListBean,
    private val fragment: MiddlePageFragment,
) : () -> Unit {

    override fun invoke() {
        // isFolder is compared as the string "1". Any other value, null included, is handled as a
        // file.
        if (item.isFolder == "1") {
            fragment.currentFolderId = "${item.id}"
            val mPath = "${item.filePath}"
            fragment.viewModel.loadFolderFiles(fragment.currentFolderId, fragment.sortType)
            // The breadcrumb level keeps the id of the folder just opened; NavigateLevelAction
            // loads it again when this level is tapped.
            fragment.folderLevels!!.add(FileLevelBean("${item.name}", fragment.currentFolderId))
            fragment.levelAdapter?.notifyDataSetChanged()
        } else {
            fragment.viewModel.recordFileAccess(fragment.userId, "${item.id}")
            val name = item.name
            // The suffix match ignores case. A null name falls through to the unsupported
            // branch.
            if (name != null && (name.endsWith("mp4", ignoreCase = true) || name.endsWith("jpg", ignoreCase = true) || name.endsWith("png", ignoreCase = true) || name.endsWith("jpeg", ignoreCase = true))) {
                FilePreviewLauncher.launch(fragment.requireActivity(), "${item.fileUrlString}", "${item.name}")
            } else {
                ToastUtils.show(fragment, "暂不支持预览该文件")
                AppLogger.debug("文件信息==>>${Gson().toJson(item)}")
            }
        }
    }
}
