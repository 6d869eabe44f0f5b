package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Code 200 posts deleteLiveData, so the home page reloads its list. */
class HomeDeleteFoldersSuccessBlock(private val model: HomePageViewModel) : suspend (CoroutineScope, HttpOuterResult<String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: HttpOuterResult<String>) {
        if (result.code == 200) model.deleteLiveData.postValue(true)
    }
}
