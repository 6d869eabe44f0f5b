package upload

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageViewModel

/** Reports an upload's percent to the home page, as the download progress is reported. */
class UploadProgressListener(private val viewModel: HomePageViewModel) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        viewModel.pageLiveData.postValue(if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0)
        viewModel.uploadLiveData.postValue(true)
    }
}
