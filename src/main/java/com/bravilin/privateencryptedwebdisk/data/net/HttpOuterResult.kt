package com.bravilin.privateencryptedwebdisk.data.net

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** The backend's reply: code 200 on success, data, or rows and total for a page of files. */
data class HttpOuterResult<out T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
    val rows: List<HomeFileListBean>? = null,
    val total: Int? = null,
)
