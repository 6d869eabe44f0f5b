/*
 * Result callback for a file-list load: it hides loading on every call, then, only for a non-null
 * result with code 200, replaces the view model's file list and signals the change through
 * renamed.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

internal class FileListLoadHandler(
    private val model: DiskFileListViewModel,
) : suspend (CoroutineScope, HttpOuterResult<MutableList<HomeFileListBean>?>?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: HttpOuterResult<MutableList<HomeFileListBean>?>?) {
        model.hideLoading()
        // Any other code, or a null result, leaves the current list untouched and posts nothing.
        if (result != null && result.code == 200) {
            model.files.clear()
            // Null data still clears the list, so the list ends up empty.
            result.data?.apply { model.files.addAll(this) }
            // postValue may be called off the main thread, and observers receive true only after
            // the list is replaced.
            model.renamed.postValue(true)
        }
    }
}
