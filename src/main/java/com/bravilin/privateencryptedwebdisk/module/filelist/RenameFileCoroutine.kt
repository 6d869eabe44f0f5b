/*
 * Wraps a file rename as a suspending function of a CoroutineScope, so it can be handed on as a
 * request block. Invoking it makes one API call and returns that call's result.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Renames a file of the files-by-type page. */
class RenameFileCoroutine(
    private val viewModel: DiskFileListViewModel, private val id: String, private val newName: String, private val userId: String,
    private val nameSort: String, private val timeSorts: String, private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<MutableList<HomeFileListBean>?> {
    /**
     * The scope is not used, and "1" and "10" are sent as fixed values on every call.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.api.doRenameFile(id, newName, userId, nameSort, timeSorts, sizeSort, "1", "10")
}
