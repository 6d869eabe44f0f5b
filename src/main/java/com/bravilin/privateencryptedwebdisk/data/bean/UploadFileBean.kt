package com.bravilin.privateencryptedwebdisk.data.bean

/** A file put into OSS storage under objectKey, to be checked into the disk. */
data class UploadFileBean(val name: String, val objectKey: String, val size: Long)
