/*
 * Suspend lambda that calls doRenameFolder on the view model's api with the folder id, new name,
 * user id and three sort keys plus fixed "1" and "10", returning the API result unchanged.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import kotlinx.coroutines.CoroutineScope

class RenameFolderSuspendLambda(
    private val viewModel: CollectFileListViewModel,
    private val folderId: String,
    private val folderName: String,
    private val userId: String,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return viewModel.api.doRenameFolder(
            folderId,
            folderName,
            userId,
            nameSort,
            timeSorts,
            sizeSort,
            "1",
            "10"
        )
    }
}
