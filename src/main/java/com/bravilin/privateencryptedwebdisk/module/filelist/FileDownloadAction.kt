package com.bravilin.privateencryptedwebdisk.module.filelist

import com.ahzy.common.module.mine.httplog.OpenFileRunnable
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** Starts the download once the gate has let it through. */
class FileDownloadAction(private val fileBean: HomeFileListBean, private val activity: DiskFileListActivity) : () -> Unit {
    override fun invoke() = OpenFileRunnable(3, activity, fileBean).run()
}
