/*
 * Receives the result of an OSS GetObject request and writes the object into Download/CloudDisk1
 * on external storage. onSuccess resolves fileName inside that folder and refuses names whose
 * canonical path falls outside it. It then creates the parent folders and copies the stream into
 * the file in 4 KB chunks. Errors during the copy are only logged. Errors while preparing the
 * file, and any onFailure call, post true to downloadFailedLiveData, and onFailure also shows a
 * toast.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.content.Context
import android.os.Environment
import android.widget.Toast
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import logging.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/** OSS download callback: writes the downloaded object into the Download folder of external storage. */
class DownloadCallback(
        private val fileName: String,
        private val viewModel: MiddlePageViewModel,
        private val context: Context
) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

    override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {

        AppLogger.info("下载成功，请求返回id${result?.requestId}")

        val ins: InputStream? = result?.objectContent

        val storageRoot = Environment.getExternalStorageDirectory().toString()
        val downloadRoot = storageRoot + "/Download"

        // With no object stream, onSuccess returns silently: no file is written and no failure is
        // posted.
        if (ins != null) {
            /*指定路径创建文件*/
            val downloadDir = File(downloadRoot + "/CloudDisk1")
            val file = File(downloadDir, fileName)
            try {
                /*文件必须位于下载目录内*/
                if (!isInsideDir(downloadDir, file)) {
                    // Names such as "../x" resolve outside CloudDisk1 and are refused here; the
                    // stream is closed and no failure is posted.
                    AppLogger.info("下载失败：文件名无效 $fileName")
                    ins.close()
                    return
                }
                /*判断文件所在目录是否存在*/
                if (!file.parentFile?.exists()!!) {
                    file.parentFile?.mkdirs()//如果目录不存在，创建目录
                }
                // An existing file is deleted, and FileOutputStream then recreates it, so old
                // content is replaced rather than appended to.
                if (file.exists()) {
                    file.delete() //如果文件存在，刪除它，这里也可以不做处理，重写创建文件覆盖原内容
                } else {
                    file.createNewFile()
                }
                //将下载的数据写到文件中
                var os: FileOutputStream? = null
                try {
                    os = FileOutputStream(file)
                    //通过不断的读取输入流，写入到输出流中
                    val buffer = ByteArray(1024 * 4)
                    var ch = 0
                    // The lambda assigns ch and yields it, and read returns -1 at end of stream. A
                    // short final read of, say, 1000 bytes writes exactly 1000.
                    while ({ ch = ins.read(buffer);ch }() != -1) {
                        os.write(buffer, 0, ch)
                    }
                    os.flush()
                    AppLogger.info("下载成功,下载路径：" + file.absolutePath)
                } catch (ex: IOException) {
                    // A copy error is only logged; downloadFailedLiveData is not posted on this
                    // path.
                    AppLogger.info("下载失败：" + ex.message)
                } finally {
                    // Both streams close whether the copy succeeds or fails; an IOException from
                    // close reaches the outer catch.
                    ins.close()
                    os?.close()
                }
            } catch (e: IOException) {
                //创建文件或关闭流失败时记录失败并关闭下载流
                AppLogger.info("下载失败：" + e.message)
                viewModel.downloadFailedLiveData.postValue(true)
                // runCatching ignores a second close failure, since the stream may already be
                // closed.
                runCatching { ins.close() }
            }
        }
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        val basePath = dir.canonicalPath
        val filePath = file.canonicalPath
        // Appending the separator stops "/x/CloudDisk10/f" from matching base "/x/CloudDisk1".
        // canonicalPath resolves "..", and its IOException reaches the outer catch.
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * Only clientException is printed; serviceException is not logged.
     */
    override fun onFailure(request: GetObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        clientException?.printStackTrace()
        viewModel.downloadFailedLiveData.postValue(true)
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()

    }

}
