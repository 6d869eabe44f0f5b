/*
 * Runs the keyword search with the sort label turned into fields and hands the results to the show
 * inherited from FileListViewModel. It also exposes two flags for the results page.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.base.FileListViewModel
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow

/** The search results; opSuccess tells that one was removed, collectSuccess that one was collected. */
class SearchResultViewModel(app: Application, api: MyApi) : FileListViewModel(app, api) {
    val opSuccess = MutableLiveData<Boolean>()
    val collectSuccess = MutableLiveData<Boolean>()

    fun search(userId: String, keyword: String, screenType: String) {
        // For "最大" the size sort is "asc" and the other two sorts are empty.
        val (name, time, size) = FilterPopupWindow.sortsOf(screenType)
        launch { api.searchFile(userId, keyword, name, time, size) }.onSuccess { show(it) }.onError(SearchResultFreeSpaceErrorLambda())
    }
}
