/*
 * Each invocation ignores its scope and returns the view model api's doCollectFile result for the
 * stored fileId and userId.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class CollectFileLambda(
    private val viewModel: SearchResultViewModel,
    private val fileId: String,
    private val userId: String,
) : suspend (CoroutineScope) -> HttpOuterResult<*> {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.api.doCollectFile(fileId, userId)
}
