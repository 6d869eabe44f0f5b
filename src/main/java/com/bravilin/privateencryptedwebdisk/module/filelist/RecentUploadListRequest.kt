/*
 * Request step for the recent-upload list: it passes the user id and the name, time and size sort
 * values to the view model's api, in that order and unchanged, and returns the api's result as is.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

internal class RecentUploadListRequest(
    private val model: DiskFileListViewModel,
    private val userId: String,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<List<HomeFileListBean>?> {
    override suspend fun invoke(scope: CoroutineScope): HttpOuterResult<List<HomeFileListBean>?> {
        // The coroutine scope argument is not used here.
        return model.api.getRecentUploadList(
            userId,
            nameSort,
            timeSorts,
            sizeSort
        )
    }
}
