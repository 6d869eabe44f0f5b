/*
 * Each invocation ignores its scope and returns the view model api's getSearchHistory result for
 * the stored userId.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class GetSearchHistoryLambda(
    private val viewModel: SearchFileViewModel,
    private val userId: String
) :
    suspend (CoroutineScope) -> HttpOuterResult<*> {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.api.getSearchHistory(userId)
}
