/*
 * Holds the file-list screen's state and issues its network calls through api. Callers pass a sort
 * label to reloadWithSort or to one of the two requestSorted methods, which turn it into a name,
 * size or time direction. Results land in the shared files list, either with notify calls
 * (loadFiles) or with LiveData flags plus totalCount (the companion helpers). Every request goes
 * through the base class launch, whose onSuccess and onError callbacks write the results back.
 * fetchOssToken stores token and signals through tokenReady or tokenFailed.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.bean.TokenResponse
import com.bravilin.privateencryptedwebdisk.data.net.MyApi
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseViewModel
import logging.AppLogger

/**
 * 文件列表模块 ViewModel
 */
class DiskFileListViewModel(
    app: Application,
    val api: MyApi
) : MYBaseViewModel(app) {

    // --- 分页状态 ---
    private var page = 1
    /**
     * Sent as the page size string with every loadFiles request; page is the 1-based page number
     * sent with it.
     */
    private val pageSize = 10


    // --- 数据 ---
    val files = ArrayList<HomeFileListBean>()
    val renamed = MutableLiveData<Boolean>()
    val listLoaded = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    /**
     * Written only by fetchOssToken, from the data of a response whose code is 200.
     */
    var token: TokenResponse? = null
    val tokenFailed = MutableLiveData<Boolean>()
    val ossLoading = MutableLiveData<Boolean>()

    val totalCount = MutableLiveData<Int>()

    val tokenReady = MutableLiveData<Boolean>()

    fun saveRecentScan(
        userId: String,
        fileId: String,
    ) {
        // Nothing is posted on either outcome, so the caller gets no result; a failure is only
        // logged.
        val launcher = launch { api.saveRecentScan(userId,fileId) }
        launcher.onSuccess {
            // 保存成功，可处理
        }
        launcher.onError {
            AppLogger.debug("getAccountFreeSpace error ==>>${it.message}")
        }

    }
    fun reloadWithSort(
        userId: String,
        fileType: String,
        screenType: String,
        refresh: Boolean,
    ) {
        // Each label picks one sort field and direction and leaves the other two as empty strings;
        // for example "Z-A" calls loadFiles with nameSort "desc". Any other label, including an
        // empty one, sends no sort at all.
        when (screenType) {
            "A-Z" -> loadFiles(userId,fileType,refresh, nameSort = "asc")
            "Z-A" -> loadFiles(userId,fileType,refresh, nameSort = "desc")

            "最大" -> loadFiles(userId,fileType,refresh, sizeSort = "asc")
            "最小" -> loadFiles(userId,fileType,refresh, sizeSort = "desc")

            "更新" -> loadFiles(userId,fileType,refresh, timeSort = "asc")
            "更早" -> loadFiles(userId,fileType,refresh, timeSort = "desc")

            else -> loadFiles(userId,fileType,refresh)
        }
    }


    /**
     * 获取 OSS 临时授权 Token
     */
    fun fetchOssToken() {
        val launcher = launch { api.getOssToken() }
        launcher.onSuccess {
            if (it != null && it.code == 200) {

                // token is assigned before tokenReady is posted, so an observer reacting to
                // tokenReady reads the new value. A null response or any code other than 200 goes
                // to tokenFailed instead.
                token = it.data
                tokenReady.postValue(true)
            } else {
                tokenFailed.postValue(true)
            }
        }
        launcher.onError {
            tokenFailed.postValue(true)
            AppLogger.debug("get OSS token failed ==>>${it.message}")
        }
    }

    fun loadFiles(
        userId: String,
        type: String,
        refresh: Boolean,
        nameSort: String = "",
        timeSort: String = "",
        sizeSort: String = "",
    ) {
        // 设置分页参数
        if (refresh) {
            // Refresh restarts at page 1; otherwise the page is advanced before the request, so it
            // stays advanced even if the request fails. From page 1, a non-refresh call sends page
            // "2" with page size "10".
            page = 1
        } else {
            page++
        }

        showLoading()
        val launcher = launch {
            sendFileListRequest(api, type, userId, nameSort, timeSort, sizeSort, "$page", "$pageSize")
        }
        launcher.onSuccess {

            // 1. 先释放旧数据
            val oldSize = files.size
            // Even for a later page the list is replaced, not appended: with 10 old items,
            // notifyDataRemoved(0, 10) runs, then the new rows are inserted from position 0. A
            // null response inserts nothing.
            files.clear()
            if (oldSize > 0) {
                notifyDataRemoved(0, oldSize)
            }

            val rows = it?.rows ?: emptyList<HomeFileListBean>()

            // 2. 插入新数据
            files.addAll(rows)
            notifyDataInserted(0, rows.size)

        }
        launcher.onError {
            hideLoading()
        }
    }


    /**
     * 按排序参数请求列表
     * userId 用户ID
     */
    companion object {
        /**
         * Companion helpers receive the view model as vm because the companion has no instance of
         * its own; requestFileList differs from requestDirectoryList only in the request it
         * launches and in not logging errors.
         */
        fun requestFileList(
            vm: DiskFileListViewModel,
            userId: String,
            nameSort: String = "",
            timeSorts: String = "",
            sizeSort: String = "",
        ) {

            vm.showLoading()
            val launcher = vm.launch {
                sendSortedFileListRequest(vm.api, userId, nameSort, timeSorts, sizeSort)

            }
            // totalCount falls back to 0 when the response or its total is null.
            launcher.onSuccess {
                // 保存数据

                vm.totalCount.postValue(it?.total ?: 0)

                // The list is replaced, not appended to. An empty result, or none, posts empty and
                // leaves files empty. Otherwise the rows are copied in and listLoaded is posted true.
                vm.files.clear()
                if (it?.rows.isNullOrEmpty()) vm.empty.postValue(true)
                else {
                    // The contract of isNullOrEmpty lets the compiler treat it and its rows as
                    // non-null in this branch.
                    vm.files.addAll(it.rows)
                    vm.listLoaded.postValue(true)
                }
            }
            launcher.onError {
                vm.hideLoading()
            }
        }

        fun requestDirectoryList(
            vm: DiskFileListViewModel,
            userId: String,
            nameSort: String = "",
            timeSorts: String = "",
            sizeSort: String = "",
        ) {

            vm.showLoading()
            // This launch overload takes a request object instead of a block; the success handling
            // below is the same as in requestFileList.
            val launcher = vm.launch(RecentUploadListRequest(vm, userId, nameSort, timeSorts, sizeSort))
            launcher.onSuccess {
                // 保存数据

                vm.totalCount.postValue(it?.total ?: 0)

                vm.files.clear()
                if (it?.rows.isNullOrEmpty()) vm.empty.postValue(true)
                else {
                    vm.files.addAll(it.rows)
                    vm.listLoaded.postValue(true)
                }
            }
            launcher.onError { ex ->
                vm.hideLoading()
                AppLogger.debug("getAccountFreeSpace error ==>>${ex.message}")
            }
        }
    }


    // 排序数据
    fun requestSortedFileList(userId: String, screenType: String) {

        // Same label-to-sort mapping as reloadWithSort, except that time sorting goes through the
        // timeSorts parameter.
        when (screenType) {
            "A-Z" -> requestFileList(this, userId, nameSort = "asc")
            "Z-A" -> requestFileList(this, userId, nameSort = "desc")

            "最大" -> requestFileList(this, userId, sizeSort = "asc")
            "最小" -> requestFileList(this, userId, sizeSort = "desc")

            "更新" -> requestFileList(this, userId, timeSorts = "asc")
            "更早" -> requestFileList(this, userId, timeSorts = "desc")

            else -> requestFileList(this, userId)
        }
    }

    fun requestSortedDirectoryList(userId: String, screenType: String) {

        when (screenType) {
            "A-Z" -> requestDirectoryList(this, userId, nameSort = "asc")
            "Z-A" -> requestDirectoryList(this, userId, nameSort = "desc")

            "最大" -> requestDirectoryList(this, userId, sizeSort = "asc")
            "最小" -> requestDirectoryList(this, userId, sizeSort = "desc")

            "更新" -> requestDirectoryList(this, userId, timeSorts = "asc")
            "更早" -> requestDirectoryList(this, userId, timeSorts = "desc")

            else -> requestDirectoryList(this, userId)
        }
    }
}
