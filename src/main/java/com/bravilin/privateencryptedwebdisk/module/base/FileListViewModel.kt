package com.bravilin.privateencryptedwebdisk.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import com.bravilin.privateencryptedwebdisk.data.net.MyApi

/** A page listing files from the backend: the list, and the OSS token of a download. */
open class FileListViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {
    val files = ArrayList<HomeFileListBean>()
    val listLoaded = MutableLiveData<Boolean>()
    val tokenReady = MutableLiveData<TokenResponse>()

    /** Shows the rows of a code-200 reply. */
    protected fun show(result: HttpOuterResult<*>) {
        if (result.code == 200) {
            files.clear()
            files.addAll(result.rows.orEmpty())
            listLoaded.value = true
        }
    }

    /** Asks for an OSS token; the page then downloads its pending file. */
    fun downloadFile() {
        launch { api.getOssToken() }.onSuccess { hideLoading(); if (it.code == 200) tokenReady.value = it.data }
    }
}
