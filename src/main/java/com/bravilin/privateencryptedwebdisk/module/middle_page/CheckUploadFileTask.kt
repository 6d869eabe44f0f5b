/*
 * Forwards an upload check for a user's files at a path to the view model's api, passing the three
 * sort strings through unchanged and two fixed string arguments after them.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.data.bean.UploadFileBean

class CheckUploadFileTask(
    private val viewModel: MiddlePageViewModel,
) {

    suspend fun check(
        userId: String,
        filePath: String,
        fileBean: List<UploadFileBean>,
        nameSort: String,
        timeSorts: String,
        sizeSort: String,
    ) = viewModel.api.doCheckUploadFile(
        userId,
        filePath,
        fileBean,
        nameSort,
        timeSorts,
        sizeSort,
        "1",
        "10",
    )
}
