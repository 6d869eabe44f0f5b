package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.data.net.MyApi

/** A page of the user's files of one type. */
suspend fun sendFileListRequest(
    api: MyApi, type: String, userId: String, nameSort: String, timeSort: String, sizeSort: String, page: String, pageSize: String,
) = api.getTypeFileList(userId, type, nameSort, timeSort, sizeSort, page, pageSize)

/** The files the user opened lately. */
suspend fun sendSortedFileListRequest(api: MyApi, userId: String, nameSort: String, timeSorts: String, sizeSort: String) =
    api.getRecentScanList(userId, nameSort, timeSorts, sizeSort)
