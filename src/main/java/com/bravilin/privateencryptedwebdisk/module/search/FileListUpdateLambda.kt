/*
 * Only a non-null result with code 200 refills fileList from the response data and then posts true
 * to fileListUpdated; any other result changes nothing.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class FileListUpdateLambda(private val viewModel: SearchFileViewModel) :
    suspend (CoroutineScope, HttpOuterResult<*>?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, httpResult: HttpOuterResult<*>?) {

        if (null != httpResult && 200 == httpResult.code) {
            // Clearing first makes the response replace the old entries rather than append to
            // them; a 200 result with null data throws at the !! below.
            viewModel.fileList.clear()
            // The response data holds the list entries to show
            viewModel.fileList.addAll(httpResult.data!! as Collection<Nothing>)

            viewModel.fileListUpdated.postValue(true)
        }
    }
}
