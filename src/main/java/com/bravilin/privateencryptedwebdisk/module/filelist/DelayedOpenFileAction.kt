package com.bravilin.privateencryptedwebdisk.module.filelist

import android.os.Handler
import com.ahzy.common.module.mine.httplog.OpenFileRunnable
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

internal class DelayedOpenFileAction(
    private val fileBean: HomeFileListBean,
    private val activity: DiskFileListActivity,
) : () -> Unit {
    override fun invoke() {
        // The no-argument Handler posts to the calling thread's Looper.
        val handler = Handler()
        val runnable = OpenFileRunnable(3, activity, fileBean)
        // The download starts 800 ms after the gate lets it through, not at once.
        handler.postDelayed(runnable, 800)
    }
}
