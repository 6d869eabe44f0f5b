/*
 * Receives the result of an OSS object download and streams its content into a file named fileName
 * under Download/ExampleFolder1 in external storage. On success it first prepares the target path,
 * then copies the object stream into the file in chunks, and finally closes both streams, logging
 * each outcome through AppLogger. A failure to prepare the target and an OSS request failure both
 * post true to the view model's tokenFailedLiveData, while an error during copying is only logged.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import android.os.Environment
import strings.MessageBuilder
import app.picker.PickerUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import logging.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * OSS 下载完成回调类
 * 通过构造器注入 fileName 与 ViewModel，把下载内容写入下载目录
 */
class FileDownloadCallback(
    private val fileName: String,
    private val viewModel: HomePageViewModel
) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

    override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
        AppLogger.info(MessageBuilder.concat("下载成功，请求返回id", result?.requestId))
        // A null result or null content skips all work, so nothing is written and no LiveData is
        // posted.
        val ins = result?.objectContent
        val dest = PickerUtils.concat(Environment.getExternalStorageDirectory().toString(), "/Download")

        if (ins != null) {
            val fileDir = PickerUtils.concat(dest, "/ExampleFolder1")
            val fileDes = File(fileDir, fileName)
            try {
                val parent = fileDes.parentFile
                if (!parent!!.exists()) {
                    parent.mkdirs()
                }
                // An existing file is deleted and not recreated here; the FileOutputStream opened
                // below creates the file again.
                if (fileDes.exists()) {
                    fileDes.delete()
                } else {
                    fileDes.createNewFile()
                }
            } catch (e: IOException) {
                // If the target cannot be prepared, the failure is logged and posted, and the
                // callback ends here.
                AppLogger.info("下载失败：" + e.message)
                viewModel.tokenFailedLiveData.postValue(true)
                return
            }
            var fos: FileOutputStream? = null
            try {
                // A 4096-byte buffer is used; read returns -1 at end of stream, and only len bytes
                // of each read are written, because the last read may fill just part of the
                // buffer.
                val buf = ByteArray(1024 * 4)
                fos = FileOutputStream(fileDes)
                while (true) {
                    val len = ins.read(buf)
                    if (len == -1) break
                    fos.write(buf, 0, len)
                }
                fos.flush()
                AppLogger.info("下载成功,下载路径：" + fileDes.absolutePath)
            } catch (e: IOException) {
                AppLogger.info("下载失败：" + e.message)
            } finally {
                // Errors on close are ignored, since the outcome has already been logged; each
                // stream is closed on its own.
                try {
                    ins.close()
                } catch (e: IOException) {
                }
                try {
                    fos?.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    override fun onFailure(request: GetObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        clientException?.printStackTrace()
        viewModel.tokenFailedLiveData.postValue(true)
    }
}
