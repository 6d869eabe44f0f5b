package com.bravilin.privateencryptedwebdisk.module.middle_page

import logging.AppLogger

class AccountSpaceErrorHandler(
    private val viewModel: MiddlePageViewModel,
) {

    /**
     * viewModel.hideLoading() runs first. The exception is only logged by message, never rethrown.
     */
    suspend fun handle(e: Throwable) {
        viewModel.hideLoading()
        AppLogger.error("getAccountFreeSpace error ==>>${e.message}")
    }
}
