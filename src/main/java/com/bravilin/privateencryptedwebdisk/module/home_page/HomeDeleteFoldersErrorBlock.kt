/*
 * Error block for a folder delete: it writes the throwable's message to the error log and changes
 * no state.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class HomeDeleteFoldersErrorBlock : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.error("delete error ==>>${e.message}")
    }
}
