/*
 * Wraps the recent-files query for one user and three sort values as a suspending block of a
 * CoroutineScope. Invoking it makes one API call and returns the result, whose rows may be null.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Requests the user's recent files for the home page. */
class HomeFilesRequest(
    private val model: HomePageViewModel,
    private val userId: String,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<List<HomeFileListBean>?> {
    override suspend fun invoke(scope: CoroutineScope) = model.api.getRecentUploadList(userId, nameSort, timeSorts, sizeSort)
}
