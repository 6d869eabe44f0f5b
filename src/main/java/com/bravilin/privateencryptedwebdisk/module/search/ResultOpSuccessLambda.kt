/*
 * Posts true to SearchResultViewModel's opSuccess only for a non-null result with code 200; it
 * makes the same check as FileOpSuccessLambda but acts on this view model.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class ResultOpSuccessLambda(private val viewModel: SearchResultViewModel) :
    suspend (CoroutineScope, HttpOuterResult<*>?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, httpResult: HttpOuterResult<*>?) {
        if (null != httpResult && 200 == httpResult.code) {
            viewModel.opSuccess.postValue(true)
        }
    }
}
