/*
 * Holds the state behind the my-files page and the calls that fill it, and reports back through
 * LiveData that the page observes. Each load bumps a generation counter, so only the newest
 * request's result is applied. A download starts by fetching an OSS token, which is posted on
 * tokenReady. An upload puts the file into OSS and only then registers it with the disk through
 * CheckUploadFileTask.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.bean.UploadFileBean
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.data.net.OssFiles
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseViewModel
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow
import java.io.File
import logging.AppLogger

/** My files: the content of the folder being shown, and its uploads and downloads. */
class MiddlePageViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {
    val fileList = ArrayList<HomeFileListBean>()
    val fileListLiveData = MutableLiveData<Boolean>()
    val requestSuccess = MutableLiveData<Boolean>()
    val downloadFailedLiveData = MutableLiveData<Boolean>()
    val tokenReady = MutableLiveData<TokenResponse>()
    val uploadProgress = MutableLiveData<Int>()

    /** Only the last load requested shows; an earlier one that ends later is dropped. */
    private var generation = 0

    /**
     * The label "A-Z" gives the sorts ("asc", "", ""). The list is cleared only in the success
     * branch of the current generation, so a stale response leaves the newer result in place.
     * Errors reach the handler whatever their generation.
     */
    fun loadRootFiles(userId: String, sortType: String) {
        val (name, time, size) = FilterPopupWindow.sortsOf(sortType)
        val current = ++generation
        showLoading()
        launch { FileListFetcher(this@MiddlePageViewModel).fetch(userId, name, time, size) }
            .onSuccess { if (current == generation) { fileList.clear(); FileListResultHandler(this@MiddlePageViewModel).handle(it) } }
            .onError { AccountSpaceErrorHandler(this@MiddlePageViewModel).handle(it) }
    }

    fun loadFolderFiles(folderId: String, sortType: String) {
        val (name, time, size) = FilterPopupWindow.sortsOf(sortType)
        val current = ++generation
        showLoading()
        launch { fetchFileList(this@MiddlePageViewModel, folderId, name, time, size) }
            .onSuccess { if (current == generation) fileListResult(this@MiddlePageViewModel, it) }
            .onError { AccountSpaceErrorHandler(this@MiddlePageViewModel).handle(it) }
    }

    /**
     * Failures are only logged and nothing is shown to the user.
     */
    fun recordFileAccess(userId: String, fileId: String) {
        launch { api.saveRecentScan(userId, fileId) }.onError { AppLogger.error("saveRecentScan error ==>>${it.message}") }
    }

    /** Asks for an OSS token; the page then downloads the file it has selected. */
    fun requestDownloadUrl() {
        // Any code other than 200 sets the failure flag, and a thrown error also hides loading.
        launch { api.getOssToken() }
            .onSuccess { if (it.code == 200) tokenReady.value = it.data else downloadFailedLiveData.value = true }
            .onError { hideLoading(); downloadFailedLiveData.value = true }
    }

    fun createFolder(userId: String, folderId: String, name: String) {
        // Only code 200 sets requestSuccess; other codes change nothing.
        launch { api.doCreateFolder(userId, folderId, name) }.onSuccess { if (it.code == 200) requestSuccess.value = true }
    }

    /** Puts a file into OSS storage in the folder, then checks it into the disk. */
    fun upload(userId: String, folderId: String, file: File) {
        // The object key is userId/folderId/file name, so user u1 uploading a.txt into folder 5
        // stores it under u1/5/a.txt. The same key is sent to the check.
        val key = "$userId/$folderId/${file.name}"
        launch {
            val request = PutObjectRequest(OssFiles.BUCKET, key, file.path)
            // The percentage is worked out as a Long before toInt: 512 of 2048 bytes gives
            // 51200/2048 = 25. postValue is used because the callback may run off the main thread.
            request.setProgressCallback { _, current, total -> uploadProgress.postValue((current * 100 / total).toInt()) }
            // putObject returns before the check runs, so an upload that throws leaves the block
            // and the file is never checked in.
            OssFiles.client(getApplication(), api.getOssToken().data!!).putObject(request)
            CheckUploadFileTask(this@MiddlePageViewModel).check(userId, folderId, listOf(UploadFileBean(file.name, key, file.length())), "", "", "")
        }.onSuccess(CheckResultSuspendLambda(this)).onComplete { uploadProgress.value = -1 }
    }
}
