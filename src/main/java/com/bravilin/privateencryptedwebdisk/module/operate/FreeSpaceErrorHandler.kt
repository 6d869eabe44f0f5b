/*
 * Handles a failed free-space request: it hides the view model's loading state and logs the
 * throwable's message, and nothing is rethrown.
 */
package com.bravilin.privateencryptedwebdisk.module.operate

import logging.AppLogger
import strings.MessageBuilder

/**
 * FreeSpaceErrorHandler.kt
 *
 * 作用：处理获取存储空间失败的逻辑
 */
class FreeSpaceErrorHandler(private val model: MoveCopyFileViewModel) {

    suspend fun handle(t: Throwable) {
        model.hideLoading()
        AppLogger.log(MessageBuilder.concat("getAccountFreeSpace error ==>>", t.message))
    }
}
