/*
 * Connects to OSS storage at the server_url endpoint using a token's temporary credentials, and
 * moves files between it and local storage. download starts an asynchronous get of one key in
 * BUCKET. downloadTo wraps it with a callback that writes the object under Download/CloudDisk1 and
 * reports the file or null. copyToCache goes the other way, copying a content Uri into the app
 * cache. Each download builds a new client, so the token passed must be current at call time.
 */
package com.bravilin.privateencryptedwebdisk.data.net

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import java.io.File

/** OSS storage as the setting server_url names it, and the local files that go in and out. */
object OssFiles {
    const val BUCKET = "example-bucket"

    /**
     * The client gets applicationContext rather than the given context, and credentials fixed to
     * the token's three fields.
     */
    fun client(context: Context, token: TokenResponse): OSS {
        val endpoint = context.getString(R.string.server_url)
        // An address endpoint needs the bucket host sent as the Host header.
        val configuration = ClientConfiguration().apply { ipWithHeader = Uri.parse(endpoint).authority }
        val provider = OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.securityToken)
        return OSSClient(context.applicationContext, endpoint, provider, configuration)
    }

    fun download(
        context: Context, token: TokenResponse, key: String,
        progress: OSSProgressCallback<GetObjectRequest>?, callback: OSSCompletedCallback<GetObjectRequest, GetObjectResult>,
    ) {
        val request = GetObjectRequest(BUCKET, key)
        request.setProgressListener(progress)
        // Returns at once, and the callback runs later, off the calling thread.
        client(context, token).asyncGetObject(request, callback)
    }

    /** Downloads key into Download/CloudDisk1/<name>, then hands the file, or null on failure, to done. */
    fun downloadTo(context: Context, token: TokenResponse, key: String, name: String, done: (File?) -> Unit) =
        download(context, token, key, null, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            // done runs on the SDK's callback thread, so it must post to the main thread before it
            // touches views.
            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                val file = File(Environment.getExternalStorageDirectory(), "Download/CloudDisk1/$name")
                file.parentFile!!.mkdirs()
                // use closes both streams even if copyTo throws, and such an exception leaves
                // onSuccess before done is called.
                result.objectContent.use { input -> file.outputStream().use { input.copyTo(it) } }
                done(file)
            }

            // Client and service errors are not told apart: either one gives done null.
            override fun onFailure(request: GetObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) =
                done(null)
        })

    /** Copies a picked document into the cache; returns the copy, named as the document. */
    fun copyToCache(context: Context, uri: Uri): File {
        // Falls back to the Uri's last segment when the query, or its first row, gives no name;
        // for example, a decoded segment primary:Download/a.txt becomes a.txt.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment!!.substringAfterLast('/')
        val file = File(context.cacheDir, name)
        // A null stream from openInputStream throws at !!, and the whole document is read before
        // the method returns.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
