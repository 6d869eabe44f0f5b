/*
 * Opens a tapped list entry by reading and writing MiddlePageFragment's state directly. A folder
 * becomes the current folder: its id is stored, the view model reloads that folder with the
 * fragment's sortType, and a breadcrumb entry is appended. A file is recorded as accessed and then
 * previewed if its name matches a supported type.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.google.gson.Gson
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import logging.AppLogger
import toast.ToastUtils

/**
 * 列表条目点击：文件夹进入下一级，文件则尝试预览。
 */
class ItemOpenAction(
    private val item: HomeFileListBean,
    private val fragment: MiddlePageFragment,
) : () -> Unit {
    override fun invoke() {
        if (item.isFolder == "1") {
        // 1. 开始选择文件夹 currentId 更新
            fragment.currentFolderId = item.id.toString()
            val filePath = item.filePath.toString()
            val middlePageViewModel = fragment.viewModel
            val fileType = fragment.sortType
            val folderId = fragment.currentFolderId
            //更新列表你数据
            middlePageViewModel.loadFolderFiles( folderId,  fileType)
            val bean = FileLevelBean(item.name.toString(), fragment.currentFolderId)
            // The opened folder becomes the last breadcrumb entry, which FileLevelItemClickLambda
            // treats as the current level; throws if folderLevels is null.
            fragment.folderLevels!!.add(bean)
            // levelAdapter is nullable; when it is null the breadcrumb list still grows but is not
            // redrawn.
            fragment.levelAdapter?.notifyDataSetChanged()
        } else {
            // Access is recorded for every file, including ones that then turn out not to be
            // previewable.
            fragment.viewModel.recordFileAccess(fragment.userId,item.id.toString())
            // Matching is a case-insensitive substring test anywhere in the name, checked in this
            // order: "Clip.MP4" hits this first branch, and so would "mp4notes.txt".
            if (item.name?.contains("mp4", ignoreCase = true) == true) {
                FilePreviewLauncher.launch(
                    fragment.requireActivity(),
                    item.fileUrlString.toString(),
                    item.name.toString()
                )
            } else if (item.name?.contains("jpg", ignoreCase = true) == true) {
                FilePreviewLauncher.launch(
                    fragment.requireActivity(),
                    item.fileUrlString.toString(),
                    item.name.toString()
                )
            } else if (item.name?.contains("png", ignoreCase = true) == true) {
                FilePreviewLauncher.launch(
                    fragment.requireActivity(),
                    item.fileUrlString.toString(),
                    item.name.toString()
                )
            } else if (item.name?.contains("jpeg", ignoreCase = true) == true) {
                FilePreviewLauncher.launch(
                    fragment.requireActivity(),
                    item.fileUrlString.toString(),
                    item.name.toString()
                )
            } else {
                // Any other name, or a null name, lands here.
                ToastUtils.show(fragment,"暂不支持预览该文件")
                AppLogger.debug("文件信息==>>${Gson().toJson(item)}")
            }
        }
    }
}
