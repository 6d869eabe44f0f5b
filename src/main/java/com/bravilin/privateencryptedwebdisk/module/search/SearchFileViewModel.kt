/*
 * Loads and clears the search history through launched lambda objects. Results reach the page
 * through fileList and the two LiveData flags.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseViewModel

/** The search page: the user's search history. */
class SearchFileViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {
    /**
     * Holds the history keywords that the page's adapter reads by position.
     */
    val fileList = ArrayList<String>()
    val fileListUpdated = MutableLiveData<Boolean>()
    val opSuccess = MutableLiveData<Boolean>()

    fun getSearchHistory(userId: String) {
        // Both calls send their errors to the same SearchFileFreeSpaceErrorLambda.
        launch(GetSearchHistoryLambda(this, userId)).onSuccess(FileListUpdateLambda(this)).onError(SearchFileFreeSpaceErrorLambda())
    }

    fun deleteSearchHistory(userId: String) {
        launch(DeleteSearchHistoryLambda(this, userId)).onSuccess(FileOpSuccessLambda(this)).onError(SearchFileFreeSpaceErrorLambda())
    }
}
