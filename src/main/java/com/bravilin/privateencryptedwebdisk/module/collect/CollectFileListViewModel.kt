/*
 * Loads the favourites into the inherited file list and adds an event that asks the page to
 * reload.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.base.FileListViewModel
import com.bravilin.privateencryptedwebdisk.widget.FilterPopupWindow

/** The favourites. resultLiveData tells that one was removed or renamed. */
class CollectFileListViewModel(app: Application, api: MyApi) : FileListViewModel(app, api) {
    val resultLiveData = MutableLiveData<Boolean>()

    /**
     * Splits screenType into name, time and size sorts. A reply reaches show(), which replaces
     * files only on code 200, and errors go to AccountFreeSpaceErrorLogger.
     */
    fun loadFiles(userId: String, screenType: String) {
        val (name, time, size) = FilterPopupWindow.sortsOf(screenType)
        launch { api.getCollectList(userId, name, time, size) }.onSuccess { show(it) }.onError(AccountFreeSpaceErrorLogger())
    }
}
