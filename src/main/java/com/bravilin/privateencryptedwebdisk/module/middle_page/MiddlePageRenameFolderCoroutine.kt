/*
 * Wraps one folder-rename request as a suspend function object that a launch can run. The page's
 * three sort fields go to the API along with the fixed strings "1" and "10".
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

/** Renames a folder of my files. */
class MiddlePageRenameFolderCoroutine(
    private val viewModel: MiddlePageViewModel, private val id: String, private val newName: String, private val userId: String,
    private val nameSort: String, private val timeSorts: String, private val sizeSort: String,
) : suspend (CoroutineScope) -> HttpOuterResult<MutableList<HomeFileListBean>?> {
    /**
     * The scope is not passed to the request, and the API's result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.api.doRenameFolder(id, newName, userId, nameSort, timeSorts, sizeSort, "1", "10")
}
