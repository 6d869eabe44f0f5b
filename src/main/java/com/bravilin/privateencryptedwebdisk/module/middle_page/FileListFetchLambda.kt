package com.bravilin.privateencryptedwebdisk.module.middle_page

/** Requests the file list of a folder with the given sort options. */
suspend fun fetchFileList(viewModel: MiddlePageViewModel, folderId: String, nameSort: String, timeSorts: String, sizeSort: String) =
    viewModel.api.getCurrentFileList(folderId, nameSort, timeSorts, sizeSort)
