/*
 * When fetching the OSS token fails, posts true to moveLiveData and logs the exception message at
 * debug level.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import strings.MessageBuilder
import logging.AppLogger

/**
 * 处理获取 OSS Token 出错时的统一行为。
 */
class OssTokenErrorHandler(private val viewModel: HomePageViewModel) {
    suspend operator fun invoke(e: Throwable) {
        viewModel.moveLiveData.postValue(true)
        AppLogger.debug(MessageBuilder.concat("get OSS token failed ==>>", e.message))
    }
}
