/*
 * Error callback for the account free-space request: hides the view model's loading indicator
 * first, then logs the throwable's message, ignoring the scope.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

internal class AccountSpaceErrorHandler(
    private val model: DiskFileListViewModel,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        model.hideLoading()
        // A null message is appended as the text null, not skipped.
        AppLogger.log("getAccountFreeSpace error ==>>" + e.message)
    }
}
