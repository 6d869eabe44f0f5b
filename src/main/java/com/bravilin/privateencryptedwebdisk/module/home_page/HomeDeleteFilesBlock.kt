/*
 * Wraps the request that sends the given file ids to the recycle bin as a suspending block of a
 * CoroutineScope, and returns the API result as it is.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Moves the files into the recycle bin. */
class HomeDeleteFilesBlock(
    private val model: HomePageViewModel, private val userId: String, private val ids: ArrayList<String>,
    private val nameSort: String, private val timeSorts: String, private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<String> {
    /**
     * The scope is unused, and "1" and "10" are sent as fixed values with the user, the ids and
     * the three sort values.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        model.api.doRemoveFile(userId, ids, nameSort, timeSorts, sizeSort, "1", "10")
}
