/*
 * Suspend function object for a launch that sends a folder-removal request with the page's three
 * sort fields.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Moves the folders found into the recycle bin. */
class RemoveFolderLambda(
    private val viewModel: SearchResultViewModel, private val userId: String, private val ids: List<String>,
    private val nameSort: String, private val timeSorts: String, private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<*> {
    /**
     * The scope is not read, and the API's result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.api.doRemoveFolder(userId, ids, nameSort, timeSorts, sizeSort, "1", "10")
}
