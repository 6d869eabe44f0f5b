package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.view.View
import click.ViewClickGuard
import com.ahzy.common.util.CommonUtils
import com.google.gson.Gson
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import logging.AppLogger
import toast.ToastUtils

/** File list item click: click guard and login check, then opens a folder or previews a file. */
class FileItemClickLambda(private val fragment: MiddlePageFragment) :
    (HomeFileListBean, View) -> Unit {
    /**
     * The click guard runs before the login check, so a repeated tap reaches neither branch, not
     * even DownloadGate.
     */
    override fun invoke(bean: HomeFileListBean, itemView: View) {
        /*防止重复点击*/
        if (!ViewClickGuard.isClickAllowed(itemView)) {
            return
        }
        if (CommonUtils.isLogin()) {
            /*表示当前item为文件夹*/
            if (bean.isFolder == "1") {
                // currentFolderId is set before loadFolderFiles, and the new level entry reads it back, so the
                // load and the level list use the same id.
                fragment.currentFolderId = "${bean.id}"
                fragment.viewModel.loadFolderFiles(fragment.currentFolderId, fragment.sortType)
                /*更新头部层级目录加载数据*/
                val levelList = fragment.folderLevels!!
                val folderName = "${bean.name}"
                val folderId = "${fragment.currentFolderId}"
                val levelBean = FileLevelBean(folderName, folderId)
                levelList.add(levelBean)
                fragment.levelAdapter?.notifyDataSetChanged()
            } else {
                //上报文件查看记录，然后按文件类型预览
                fragment.viewModel.recordFileAccess(fragment.userId, "${bean.id}")

                // Only the end of the name is checked, in any case: "a.JPG" and "clip.mp4" are
                // previewed.
                if (bean.name?.endsWith("mp4", ignoreCase = true) == true ||
                    bean.name?.endsWith("jpg", ignoreCase = true) == true ||
                    bean.name?.endsWith("png", ignoreCase = true) == true ||
                    bean.name?.endsWith("jpeg", ignoreCase = true) == true
                ) {
                    FilePreviewLauncher.launch(fragment.requireActivity(), "${bean.fileUrlString}", "${bean.name}")
                } else {
                    ToastUtils.show(fragment, "暂不支持预览该文件")
                    AppLogger.debug("文件信息==>>${Gson().toJson(bean)}")
                }
            }
        } else {
            //未登录时交由DownloadGate处理
            DownloadGate.runGated(fragment, fragment.requireActivity(), ItemOpenAction(bean, fragment))
        }
    }
}
