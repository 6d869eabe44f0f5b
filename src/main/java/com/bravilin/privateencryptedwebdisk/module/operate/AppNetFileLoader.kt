/*
 * Handles a file-list response for the move/copy view model. It hides loading first. Only when the
 * result has code 200 does it flatten the returned beans into selectedFiles and then post true to
 * isLoading.
 */
package com.bravilin.privateencryptedwebdisk.module.operate

import android.text.TextUtils

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult

/**
 * AppNetFileLoader.kt
 *
 * 作用：处理获取文件列表结果的逻辑
 */
class AppNetFileLoader(private val model: MoveCopyFileViewModel) {

    /**
     * A null result or any code other than 200 only hides loading. With code 200, data must be
     * non-null, or the !! throws.
     */
    suspend fun load(result: HttpOuterResult<MutableList<HomeFileListBean>>?) {
        model.hideLoading()
        if (result != null && result.code == 200) {
            for (bean in result.data!!) {
                // A bean is kept as-is if it has an id or a name. For example, a bean with both
                // empty but two appNetFiles adds those two files instead of itself.
                if (!TextUtils.isEmpty(bean.id) || !TextUtils.isEmpty(bean.name)) {
                    model.selectedFiles.add(bean)
                } else {
                    // 没有 id 和名称的项：加入其中的 appNetFiles
                    if (bean.appNetFiles != null && bean.appNetFiles!!.isNotEmpty()) {
                        for (file in bean.appNetFiles!!) {
                            model.selectedFiles.add(file)
                        }
                    }
                }
            }
            model.isLoading.postValue(true)
        }
    }
}
