/*
 * Error callback that logs the throwable's message under the getAccountFreeSpace error prefix,
 * ignoring the scope.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class FreeSpaceErrorLogger : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, t: Throwable) {
        AppLogger.log("getAccountFreeSpace error ==>>${t.message}")
    }
}
