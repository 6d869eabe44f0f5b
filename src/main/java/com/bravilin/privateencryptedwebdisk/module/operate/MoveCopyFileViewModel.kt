/*
 * Fetches folder listings for the move/copy screen and keeps them in one shared list. A sort label
 * picks the single sort parameter to send, and then either the root request or a folder request
 * runs. On success the list is refilled with folders first and files after. The root path clears
 * the list before the request and reports through isRefreshing. The folder path keeps the old
 * contents until success and reports through isLoading.
 */
package com.bravilin.privateencryptedwebdisk.module.operate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.MyApi

class MoveCopyFileViewModel(app: Application, val myApi: MyApi) :
    BaseViewModel(app) {

    /**
     * The list is only cleared and refilled, never replaced, so anyone holding this reference sees
     * each new result.
     */
    val selectedFiles = ArrayList<HomeFileListBean>()


    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    val isEmpty: MutableLiveData<Boolean> = MutableLiveData()

    val isLoadFailed: MutableLiveData<Boolean> = MutableLiveData()

    val isLoadingMore: MutableLiveData<Boolean> = MutableLiveData()

    fun loadSortedRoot(userId: String, screenType: String) {
        // Each label sets exactly one of name, zip or size and leaves the others empty. For
        // example, "Z-A" becomes reloadFiles(userId, name = "desc"). An unrecognised label sends
        // all three parameters empty.
        when (screenType) {
            "更新" -> {
                reloadFiles(userId, zip = "asc")
            }

            "更早" -> {
                reloadFiles(userId, zip = "desc")
            }

            "Z-A" -> {
                reloadFiles(userId, name = "desc")
            }

            "A-Z" -> {
                reloadFiles(userId, name = "asc")
            }

            "最大" -> {
                reloadFiles(userId, size = "asc")
            }

            "最小" -> {
                reloadFiles(userId, size = "desc")
            }

            else -> reloadFiles(userId)
        }
    }

    fun loadSortedFolder(userId: String, screenType: String) {
        // Uses the same label mapping as loadSortedRoot, and passes the first argument on
        // unchanged as the userId of loadFiles.
        when (screenType) {
            "更新" -> {
                loadFiles(userId, zip = "asc")
            }

            "更早" -> {
                loadFiles(userId, zip = "desc")
            }

            "Z-A" -> {
                loadFiles(userId, name = "desc")
            }

            "A-Z" -> {
                loadFiles(userId, name = "asc")
            }

            "最大" -> {
                loadFiles(userId, size = "asc")
            }

            "最小" -> {
                loadFiles(userId, size = "desc")
            }

            else -> loadFiles(userId)
        }
    }

    /**
     * 加载文件列表
     */
    fun loadFiles(
        userId: String,
        name: String = "",
        zip: String = "",
        size: String = ""
    ) {
        showLoading()
        // 调用协程启动器，进行异步操作
        val coroutine = launchWithLoadingAndError {
            // 执行网络请求，获取指定文件夹下的文件
            myApi.getFolderFiles(
                userId,
                name = name,
                size = size,
                zip = zip
            )
        }
        coroutine.onSuccess {
            // 成功获取数据后，更新文件列表
            selectedFiles.clear()
            // Null data or null lists become empty, so a success that carries no data leaves the
            // list empty and sets isEmpty to true.
            val folders = it.data?.folders.orEmpty()
            val files = it.data?.files.orEmpty()
            selectedFiles.addAll(folders)
            selectedFiles.addAll(files)
            // Folder loads and root reloads both update isEmpty.
            isEmpty.value = selectedFiles.isEmpty()

        }
        // Failures are passed to FreeSpaceErrorHandler along with this view model.
        coroutine.onError { FreeSpaceErrorHandler(this@MoveCopyFileViewModel).handle(it) }
        coroutine.onComplete {
            isLoading.value = false
        }
    }

    private fun reloadFiles(
        userId: String,
        name: String = "",
        zip: String = "",
        size: String = "",
    ) {
        // Clearing before the request leaves the list empty while the root reload is in flight.
        selectedFiles.clear()
        showLoading()
        val coroutine = launchWithRefreshingAndError {
            myApi.getRootFolder(userId, name = name, size = size, zip = zip)
        }
        coroutine.onSuccess {
            selectedFiles.clear()
            val folders = it.data?.folders.orEmpty()
            val files = it.data?.files.orEmpty()
            selectedFiles.addAll(folders)
            selectedFiles.addAll(files)
            isEmpty.value = selectedFiles.isEmpty()
        }
        coroutine.onComplete {
            isRefreshing.value = false
        }

    }

}
