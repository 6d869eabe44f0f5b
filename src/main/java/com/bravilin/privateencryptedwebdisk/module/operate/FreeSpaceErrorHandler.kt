package com.bravilin.privateencryptedwebdisk.module.operate

import logging.AppLogger
import util.MessageBuilder

/**
 * FreeSpaceErrorHandler.kt
 *
 * 作用：处理获取存储空间失败的逻辑
 */
class FreeSpaceErrorHandler(private val model: MoveCopyFileViewModel) {

    /**
     * Loading is hidden first. After that, the failure is only logged.
     */
    suspend fun handle(t: Throwable) {
        model.hideLoading()
        AppLogger.INSTANCE.log(MessageBuilder.build("getAccountFreeSpace error ==>>", t.message))
    }
}
