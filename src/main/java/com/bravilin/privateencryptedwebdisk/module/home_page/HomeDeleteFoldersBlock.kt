/*
 * Builds the folder counterpart of the file delete block: one call to doRemoveFolder with the
 * user, the ids and the three sort values, wrapped as a suspending block of a CoroutineScope.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Moves the folders, with what they hold, into the recycle bin. */
class HomeDeleteFoldersBlock(
    private val model: HomePageViewModel, private val userId: String, private val ids: ArrayList<String>,
    private val nameSort: String, private val timeSorts: String, private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<String> {
    /**
     * The scope is ignored, and "1" and "10" are fixed.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        model.api.doRemoveFolder(userId, ids, nameSort, timeSorts, sizeSort, "1", "10")
}
