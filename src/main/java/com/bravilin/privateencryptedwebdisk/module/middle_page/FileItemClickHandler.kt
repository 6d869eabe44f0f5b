/*
 * Handles a tap on a file-list row. When the click is allowed and the user is logged in, it opens
 * a folder or previews a file at once; otherwise it hands the same work to DownloadGate as a
 * FileOpenAction. Opening a folder loads its files and appends a breadcrumb level, so the view
 * model, folderLevels and levelAdapter change together.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.view.View
import com.ahzy.common.util.CommonUtils
import com.google.gson.Gson
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import click.ViewClickGuard
import logging.AppLogger
import toast.ToastUtils

class FileItemClickHandler(
    private val fragment: MiddlePageFragment,
) : (HomeFileListBean, View) -> Unit {

    override fun invoke(bean: HomeFileListBean, view: View) {
        // Clicks that ViewClickGuard rejects do nothing at all.
        if (ViewClickGuard.isClickAllowed(view)) {
            if (CommonUtils.isLogin()) {
                // Only the exact string "1" marks a folder; any other value, null included, takes
                // the file branch.
                if (bean.isFolder == "1") {
                    fragment.currentFolderId = "${bean.id}"
                    val mPath = "${bean.filePath}"
                    fragment.viewModel.loadFolderFiles(fragment.currentFolderId, fragment.sortType)
                    // folderLevels must already be set, or the !! throws. The new level holds the
                    // folder's id so that NavigateLevelAction can reload it.
                    fragment.folderLevels!!.add(FileLevelBean("${bean.name}", fragment.currentFolderId))
                    fragment.levelAdapter?.notifyDataSetChanged()
                } else {
                    fragment.viewModel.recordFileAccess(fragment.userId, "${bean.id}")
                    val name = bean.name
                    // The suffix check ignores case, so "IMG.JPG" is previewed. A null name is
                    // never previewed.
                    if (name != null && (name.endsWith("mp4", ignoreCase = true) || name.endsWith("jpg", ignoreCase = true) || name.endsWith("png", ignoreCase = true) || name.endsWith("jpeg", ignoreCase = true))) {
                        FilePreviewLauncher.launch(fragment.requireActivity(), "${bean.fileUrlString}", "${bean.name}")
                    } else {
                        ToastUtils.show(fragment, "暂不支持预览该文件")
                        AppLogger.debug("文件信息==>>${Gson().toJson(bean)}")
                    }
                }
            } else {
                DownloadGate.runGated(fragment, fragment.requireActivity(), FileOpenAction(bean, fragment))
            }
        }
    }
}
