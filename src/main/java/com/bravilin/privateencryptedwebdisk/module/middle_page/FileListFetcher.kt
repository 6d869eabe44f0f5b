/*
 * Passes the user's file-list request and its three sort strings straight to the view model's api.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

class FileListFetcher(
    private val viewModel: MiddlePageViewModel,
) {

    suspend fun fetch(userId: String, nameSort: String, timeSorts: String, sizeSort: String) =
        viewModel.api.getMyFileList(userId, nameSort, timeSorts, sizeSort)
}
