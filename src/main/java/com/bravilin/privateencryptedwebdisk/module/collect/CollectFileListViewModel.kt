package com.bravilin.privateencryptedwebdisk.module.collect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseViewModel
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow

/** The favourites: the list, and the token of a download. */
class CollectFileListViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {
    val files = ArrayList<HomeFileListBean>()
    val listLoaded = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<Boolean>()
    val tokenReady = MutableLiveData<TokenResponse>()

    fun loadFiles(userId: String, screenType: String) {
        val (name, time, size) = FilterPopupWindow.sortsOf(screenType)
        launch { api.getCollectList(userId, name, time, size) }.onSuccess {
            if (it.code == 200) {
                files.clear()
                files.addAll(it.rows.orEmpty())
                listLoaded.value = true
            }
        }.onError(AccountFreeSpaceErrorLogger())
    }

    /** Asks for an OSS token; the page then downloads its pending file. */
    fun downloadFile() {
        launch { api.getOssToken() }.onSuccess { hideLoading(); if (it.code == 200) tokenReady.value = it.data }
    }
}
