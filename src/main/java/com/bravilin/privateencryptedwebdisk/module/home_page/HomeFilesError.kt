/*
 * Error block for the recent-files request: it ends the loading first, then logs the failure.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class HomeFilesError(private val model: HomePageViewModel) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Runs on every failure, whatever the throwable, just as the success block does on every
        // result.
        model.hideLoading()
        AppLogger.error("getRecentUploadList error ==>>${e.message}")
    }
}
