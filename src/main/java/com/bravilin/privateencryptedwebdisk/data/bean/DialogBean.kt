package com.bravilin.privateencryptedwebdisk.data.bean

import androidx.databinding.ObservableBoolean

/** One choice of the list dialog. */
data class DialogBean(val text: String, val selectStatus: ObservableBoolean? = ObservableBoolean())
