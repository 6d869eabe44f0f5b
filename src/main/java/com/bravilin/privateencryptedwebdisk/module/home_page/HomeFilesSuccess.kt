/*
 * Success block for the recent-files request: it ends the loading, and on code 200 it refills the
 * view model's file list and posts which state the page should show.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** On code 200 the recent files replace the list, then refresh or empty is posted. */
class HomeFilesSuccess(private val model: HomePageViewModel) :
    suspend (CoroutineScope, HttpOuterResult<List<HomeFileListBean>?>?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: HttpOuterResult<List<HomeFileListBean>?>?) {
        model.hideLoading()
        // A null result or any other code leaves the old list in place and posts nothing.
        if (result?.code == 200) {
            // The list is filled in place rather than replaced, so the home page's adapter, which
            // was given this list, sees the new rows.
            model.fileList.clear()
            model.fileList.addAll(result.rows.orEmpty())
            // For example, null rows give an empty list, so emptyLiveData is posted; three rows
            // post refreshLiveData.
            if (model.fileList.isEmpty()) model.emptyLiveData.postValue(true) else model.refreshLiveData.postValue(true)
        }
    }
}
