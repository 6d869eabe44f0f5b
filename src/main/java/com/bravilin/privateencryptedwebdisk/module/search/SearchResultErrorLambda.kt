/*
 * Logs the throwable's message after a fixed prefix; a null message prints as "null", and nothing
 * is rethrown or posted.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class SearchResultErrorLambda : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, t: Throwable) {
        AppLogger.log("getAccountFreeSpace error ==>>" + t.message)
    }
}
