/*
 * Each invocation ignores its scope and calls the api's doRemoveFile with the stored user, the
 * file id list and three sort values, plus the fixed arguments "1" and "10", which no constructor
 * value changes.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class RemoveFileLambda(
    private val viewModel: SearchResultViewModel,
    private val userId: String,
    private val fileId: List<String>,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String
) :
    suspend (CoroutineScope) -> HttpOuterResult<*> {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.api.doRemoveFile(userId, fileId, nameSort, timeSorts, sizeSort, "1", "10")
}
