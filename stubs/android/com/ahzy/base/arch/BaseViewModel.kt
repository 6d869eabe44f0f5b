// Stand-in for the ahzy base framework: a view model that launches work through CoroutineLauncher
// and keeps the loading, refreshing and error state of its page.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.base.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val loadingState = MutableLiveData<Boolean>()
    val refreshingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Throwable>()

    fun <T> launch(block: suspend CoroutineScope.() -> T) = CoroutineLauncher(viewModelScope, block)

    fun showLoading() = loadingState.postValue(true)

    fun hideLoading() = loadingState.postValue(false)

    fun <T> launchWithLoadingAndError(block: suspend CoroutineScope.() -> T) =
        launch(block).onError { errorState.value = it }.onComplete { hideLoading() }

    fun <T> launchWithRefreshingAndError(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> {
        refreshingState.value = true
        return launch(block).onError { errorState.value = it }.onComplete { refreshingState.value = false; hideLoading() }
    }
}
