package com.bravilin.privateencryptedwebdisk.module.collect

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import kotlin.math.ceil

object CollectCountHelper {
    /** The file's content in KB, rounded up; 0 when the file is empty or its size unknown. */
    @JvmStatic
    fun count(bean: HomeFileListBean): Int = ceil((bean.sizeMb?.toDoubleOrNull() ?: 0.0) * 1024).toInt()
}
