/*
 * Reacts to a tapped entry on the move/copy screen. A folder drills down: the handler sets the
 * activity's current folder, reloads it with the current sort and pushes a breadcrumb level. A
 * file opens in preview only when its name contains mp4, jpg, png or jpeg in any case, so
 * "Clip.MP4" passes.
 */
package com.bravilin.privateencryptedwebdisk.module.operate

import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import logging.AppLogger
import toast.ToastUtils

/**
 * 文件项点击处理器
 *
 * 该类用于处理文件项的点击事件，根据项类型执行不同的操作：
 * - 文件夹：进入子文件夹
 * - 文件：跳转到预览界面，不支持预览时提示并记录文件信息
 */
class FileItemClickHandler(
    private val activity: MoveCopyFileActivity // 活动上下文
) : Function1<HomeFileListBean, Unit> {

    /**
     * 处理文件项点击事件
     *
     * @param item 被点击的文件项
     */
    override fun invoke(item: HomeFileListBean) {
        // isFolder is a string flag, and only exactly "1" counts as a folder.
        if (item.isFolder == "1") {
            activity.currentFolderId = item.id.toString()
            activity.viewModel.loadSortedFolder(
                activity.currentFolderId,
                activity.sortType
            )
            var fileLevelBean =
                FileLevelBean(item.name.toString(), activity.currentFolderId)
            // The !! throws if fileLevelList is null, whereas a null adapter just skips the
            // refresh.
            activity.fileLevelList!!.add(fileLevelBean)
            activity.adapter?.notifyDataSetChanged()
        } else {
            //跳转预览界面

            if (item.name?.contains("mp4", ignoreCase = true) == true || item.name?.contains("jpg", ignoreCase = true) == true || item.name?.contains(
                    "png", ignoreCase = true
                ) == true || item.name?.contains("jpeg", ignoreCase = true) == true
            ) {
                // 取得宿主 FragmentActivity
                val target: Any = activity
                // Any object other than a Fragment, FragmentActivity or ComponentDialog throws
                // IllegalStateException here.
                val fragmentActivity: FragmentActivity = when (target) {
                    is Fragment -> target.requireActivity()
                    is FragmentActivity -> target
                    is ComponentDialog -> target.context as FragmentActivity
                    else -> throw IllegalStateException()
                }
                FilePreviewLauncher.launch(
                    fragmentActivity,
                    item.fileUrlString.toString(),
                    item.name.toString()
                )
            } else {


                // A name such as "notes.pdf" matches none of the checks, so it gets a toast and
                // the whole item is logged as JSON.
                ToastUtils.show(activity, "暂不支持预览该文件")
                AppLogger.debug("文件信息==>>" + Gson().toJson(item))
            }


        }
    }

}
