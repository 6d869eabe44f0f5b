package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult

/**
 * 获取 OSS Token 的作用类
 * 通过 viewModel 持有的 MyApi 发起请求并返回结果。
 */
class OssTokenFetcher(private val viewModel: HomePageViewModel) {
    /**
     * Returns the raw response. Null or non-200 results are left to the caller.
     */
    suspend operator fun invoke(): HttpOuterResult<TokenResponse>? {
        return viewModel.api.getOssToken()
    }
}
