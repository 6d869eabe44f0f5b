package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class CollectSuccessLambda(private val viewModel: SearchResultViewModel) :
    suspend (CoroutineScope, HttpOuterResult<*>?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, httpResult: HttpOuterResult<*>?) {
        // Only a non-null result with code 200 posts; anything else leaves collectSuccess untouched.
        if (null != httpResult && 200 == httpResult.code) {
            viewModel.collectSuccess.postValue(true)
        }
    }
}
