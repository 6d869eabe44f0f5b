/*
 * Success callback that posts true to the view model's resultLiveData only when the result's code
 * is 200; a null result or any other code posts nothing.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class CollectResultHandler(private val viewModel: CollectFileListViewModel) :
    suspend (CoroutineScope, HttpOuterResult<String>?) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, result: HttpOuterResult<String>?) {
        if (result?.code == 200) {
            viewModel.resultLiveData.postValue(true)
        }
    }
}
