/*
 * Given a token response with code 200, builds an OSS client from the returned STS credentials and
 * the server_url resource, then starts an asynchronous upload of the local file at filePath.
 * Upload progress is reported to the view model through UploadProgressListener. Every outcome,
 * whether a success, an upload failure, or a missing or rejected token, posts true to
 * moveLiveData. Only a successful upload also posts false to collectLiveData.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import strings.MessageBuilder
import android.content.Context
import android.net.Uri
import app.picker.PickerUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import com.bravilin.privateencryptedwebdisk.data.net.OssFiles
import logging.AppLogger
import upload.UploadProgressListener

/**
 * 用于执行上传到 OSS 的作用类。
 */
class OssUploadAction(
    private val context: Context,
    private val parentPath: String,
    private val fileName: String,
    private val filePath: String,
    private val viewModel: HomePageViewModel
) {
    suspend operator fun invoke(result: HttpOuterResult<TokenResponse>?) {
        if (result != null && result.code == 200) {
            val outData = result.data
            val tokenProvider = OSSStsTokenCredentialProvider(
                outData!!.accessKeyId,
                outData.accessKeySecret,
                outData.securityToken
            )
            val configuration = ClientConfiguration()
            configuration.ipWithHeader = Uri.parse(context.getString(R.string.server_url)).authority
            val oss: OSS = OSSClient(
                context.applicationContext,
                context.getString(R.string.server_url),
                tokenProvider, configuration
            )
            // The object key is built from parentPath and fileName, and the upload goes into
            // OssFiles.BUCKET from the local path filePath.
            val objectName = PickerUtils.concat(parentPath, fileName)
            val putRequest = PutObjectRequest(OssFiles.BUCKET, objectName, filePath)
            // 设置进度回调
            putRequest.setProgressCallback(UploadProgressListener(viewModel))

            // The callbacks run after the upload ends, possibly on a background thread, which is
            // why LiveData is updated with postValue.
            oss.asyncPutObject(putRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(resultRequest: PutObjectRequest?, result: PutObjectResult) {
                    AppLogger.debug(MessageBuilder.concat("上传成功，请求返回id", result.requestId))
                    viewModel.collectLiveData.postValue(false)
                    viewModel.moveLiveData.postValue(true)
                }

                override fun onFailure(
                    resultRequest: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientException?.printStackTrace()
                    viewModel.moveLiveData.postValue(true)
                }
            })
        } else {
            // A null result or a non-200 code starts no upload, and the message is logged only
            // when a result exists.
            viewModel.moveLiveData.postValue(true)
            if (result != null) {
                AppLogger.debug(MessageBuilder.concat("get OSS token failed ==>>", result.msg))
            }
        }
    }
}
