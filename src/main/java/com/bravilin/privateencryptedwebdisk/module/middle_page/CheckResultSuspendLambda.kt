/*
 * Posts true to model.requestSuccess only when a non-null result has code 200; a null result or
 * any other code leaves it untouched.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class CheckResultSuspendLambda(
    private val model: MiddlePageViewModel
) : suspend (CoroutineScope, HttpOuterResult<Any?>?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: HttpOuterResult<Any?>?) {
        if (result != null) {
            if (result.code == 200) {
                model.requestSuccess.postValue(true)
            }
        }
    }
}
