/*
 * Wraps the remove-from-favourites request as a suspend function of a coroutine scope, so it can
 * be passed where such a lambda is expected.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Removes the files from the favourites. */
class RemoveCollectLambda(
    private val viewModel: CollectFileListViewModel, private val userId: String, private val ids: ArrayList<String>,
    private val nameSort: String, private val timeSorts: String, private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<String> {
    /**
     * The scope is not used. The fixed strings "1" and "10" go with every call, after the three
     * sorts.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.api.doRemoveCollect(userId, ids, nameSort, timeSorts, sizeSort, "1", "10")
}
