/*
 * Logs a failed coroutine's throwable message to AppLogger under a fixed getAccountFreeSpace error
 * prefix, ignoring the scope.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class AccountFreeSpaceErrorLogger : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, t: Throwable) {
        AppLogger.log("getAccountFreeSpace error ==>>${t.message}")
    }
}
