/*
 * Posts true to the view model's opSuccess only when the result is non-null with code 200; a null
 * result or any other code leaves it untouched and logs nothing.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class FileOpSuccessLambda(private val viewModel: SearchFileViewModel) :
    suspend (CoroutineScope, HttpOuterResult<*>?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, httpResult: HttpOuterResult<*>?) {
        if (null != httpResult && 200 == httpResult.code) {
            viewModel.opSuccess.postValue(true)
        }
    }
}
