/*
 * Error handler for a free-space lookup: it logs the throwable's message at error level and
 * neither rethrows it nor tells the user.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class FreeSpaceErrorLogSuspendLambda : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.error("getAccountFreeSpace error ==>>${e.message}")
    }
}
