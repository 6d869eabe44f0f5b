package com.bravilin.privateencryptedwebdisk.data.bean

/** One level of the folder breadcrumb: the folder's name and id ("0" for the root). */
data class FileLevelBean(val name: String, val folderId: String)
