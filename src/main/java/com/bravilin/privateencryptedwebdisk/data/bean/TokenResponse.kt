package com.bravilin.privateencryptedwebdisk.data.bean

/** Temporary (STS) credentials for OSS storage. */
data class TokenResponse(val accessKeyId: String, val accessKeySecret: String, val securityToken: String)
