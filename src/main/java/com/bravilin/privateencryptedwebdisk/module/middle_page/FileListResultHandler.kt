package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.text.TextUtils
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult

/**
 * Entries without id and name are groups whose files are flattened into the list.
 */
class FileListResultHandler(
    private val viewModel: MiddlePageViewModel,
) {

    /**
     * viewModel.hideLoading() runs for every result. A null or non-200 result adds nothing and posts no
     * signal.
     */
    suspend fun handle(it: HttpOuterResult<MutableList<HomeFileListBean?>?>?) {
        viewModel.hideLoading()
        if (it?.code == 200) {
            it.data!!.forEach {
                // An entry with an id or a name is kept whole. Only entries missing both are
                // expanded.
                if (!TextUtils.isEmpty(it!!.id) || !TextUtils.isEmpty(it.name)) {
                    viewModel.fileList.add(it!!)
                } else {
                    val list = it.appNetFiles
                    if (list != null && list.isNotEmpty()) {
                        viewModel.fileList.addAll(list)
                    }
                }
            }
            // Items are appended to fileList, not replacing it.
            viewModel.fileListLiveData.postValue(true)
        }
    }
}
