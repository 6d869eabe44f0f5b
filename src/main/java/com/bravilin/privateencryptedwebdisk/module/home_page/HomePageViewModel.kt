/*
 * Holds the home screen's file list and LiveData flags, and fetches an OSS token and the user's
 * files through MyApi. Each request goes through the base class's launch, with onSuccess and
 * onError handlers chained on its result. The token handlers end by posting either
 * tokenReadyLiveData or tokenFailedLiveData.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseViewModel
import logging.AppLogger
import strings.MessageBuilder

class HomePageViewModel(
    application: Application,
    val api: MyApi
) : MYBaseViewModel(application) {
    val fileList = arrayListOf<HomeFileListBean>()
    /**
     * These are flags the screen observes. Within this class only the two token flags are posted,
     * and through postValue, so the handlers need not run on the main thread.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val deleteLiveData = MutableLiveData<Boolean>()
    val renameLiveData = MutableLiveData<Boolean>()
    val moveLiveData = MutableLiveData<Boolean>()
    val copyLiveData = MutableLiveData<Boolean>()
    val sortLiveData = MutableLiveData<Int>()
    val collectLiveData = MutableLiveData<Boolean>()
    val tokenFailedLiveData = MutableLiveData<Boolean>()
    val uploadLiveData = MutableLiveData<Boolean>()
    val pageLiveData = MutableLiveData<Int>()
    val tokenReadyLiveData = MutableLiveData<Boolean>()

    var tokenResponse: TokenResponse? = null

    fun requestOssToken() {
        launch { api.getOssToken() }
            .onSuccess { result ->
                if (result != null && result.code == 200) {
                    // The token is stored before the ready flag is posted, so an observer can read
                    // it. A 200 code with null data still counts as ready and leaves tokenResponse
                    // null.
                    tokenResponse = result.data
                    tokenReadyLiveData.postValue(true)
                } else {
                    tokenFailedLiveData.postValue(true)
                }
            }
            .onError { e ->
                tokenFailedLiveData.postValue(true)
                AppLogger.log(MessageBuilder.concat("get OSS token failed ==>>", e.message))
            }
    }

    companion object {
        @JvmStatic
        fun requestFileList(model: HomePageViewModel, userId: String) {
            // Loading is shown before the request starts. HomeFilesRequest, HomeFilesSuccess and
            // HomeFilesError each receive the model itself.
            model.showLoading()
            model.launch(HomeFilesRequest(model, userId, "", "", ""))
                .onSuccess(HomeFilesSuccess(model))
                .onError(HomeFilesError(model))
        }
    }
}
