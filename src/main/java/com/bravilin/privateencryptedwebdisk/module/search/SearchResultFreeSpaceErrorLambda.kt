/*
 * Logs the throwable's message after a fixed prefix; a null message prints as "null", and no view
 * model changes.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class SearchResultFreeSpaceErrorLambda : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, t: Throwable) {
        AppLogger.log("getAccountFreeSpace error ==>>" + t.message)
    }
}
