package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.data.net.HttpOuterResult

/** File list result: hides the loading first; on code 200 replaces fileList with children and appNetFiles and posts true. */
fun fileListResult(viewModel: MiddlePageViewModel, result: HttpOuterResult<HomeFileListBean>?) {
    // The loading indicator is hidden before the checks, so a null or non-200 result still clears
    // it and leaves the old list untouched.
    viewModel.hideLoading()
    if (result == null || result.code != 200) {
        return
    }
    // The list is cleared only on success. Children are added before appNetFiles, and a null
    // section adds nothing.
    viewModel.fileList.clear()
    result.data!!.children?.let { viewModel.fileList.addAll(it) }
    result.data!!.appNetFiles?.let { viewModel.fileList.addAll(it) }
    viewModel.fileListLiveData.postValue(true)
}
