package com.bravilin.privateencryptedwebdisk.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

/** The app's view model base: a page list's item-range changes as (start, count) events. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
    val itemRangeRemoved = MutableLiveData<Pair<Int, Int>>()
    val itemRangeInserted = MutableLiveData<Pair<Int, Int>>()

    fun notifyDataRemoved(start: Int, count: Int) {
        itemRangeRemoved.value = start to count
    }

    fun notifyDataInserted(start: Int, count: Int) {
        itemRangeInserted.value = start to count
    }
}
