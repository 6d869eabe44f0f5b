/*
 * Reports download progress to the home page view model as a whole-number percentage, or, through
 * apply, starts a transaction on the wrapped database; the runtime type of target decides which of
 * the two calls can succeed.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import androidx.arch.core.util.Function
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest

import logging.AppLogger
import strings.MessageBuilder

/**
 * target must be a RoomDatabase for apply and a HomePageViewModel for onProgress; otherwise the
 * cast throws ClassCastException.
 */
class DownloadProgressCallback(
    @JvmField val target: Any?
) : OSSProgressCallback<GetObjectRequest>, Function<SupportSQLiteDatabase, Any?> {
    override fun apply(database: SupportSQLiteDatabase): Any? {
        return (target as RoomDatabase).beginTransaction()
    }

    override fun onProgress(request: GetObjectRequest?, currentSize: Long, totalSize: Long) {
        val viewModel: HomePageViewModel = target as HomePageViewModel
        // Example: 512 of 2048 bytes gives 0.25 * 100 = 25; toInt truncates, so 2047 of 2048 gives
        // 99, not 100.
        val i = (((currentSize * 1.0f) / totalSize) * 100f).toInt()
        AppLogger.log(MessageBuilder.concat("下载进度：", i))
        viewModel.pageLiveData.postValue(i)
        if(i == 100){
            viewModel.tokenFailedLiveData.postValue(true)
        }
        viewModel.uploadLiveData.postValue(true)
    }
}
