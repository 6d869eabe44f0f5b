package com.bravilin.privateencryptedwebdisk.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseViewModel
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow

/** The search results: the files and folders found, and the outcome of an action on one. */
class SearchResultViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {
    val files = ArrayList<HomeFileListBean>()
    val listLoaded = MutableLiveData<Boolean>()
    val opSuccess = MutableLiveData<Boolean>()
    val viewSuccess = MutableLiveData<Boolean>()
    val tokenReady = MutableLiveData<TokenResponse>()

    fun search(userId: String, keyword: String, screenType: String) {
        val (name, time, size) = FilterPopupWindow.sortsOf(screenType)
        launch { api.searchFile(userId, keyword, name, time, size) }.onSuccess {
            if (it.code == 200) {
                files.clear()
                files.addAll(it.rows.orEmpty())
                listLoaded.value = true
            }
        }
    }

    /** Asks for an OSS token; the page then downloads its pending file. */
    fun downloadFile() {
        launch { api.getOssToken() }.onSuccess { hideLoading(); if (it.code == 200) tokenReady.value = it.data }
    }
}
