package androidx.appcompat.graphics.drawable

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** The file type test of the lists: the name ends with the suffix in any case, e.g. ".pdf". */
object a_2 {
    @JvmStatic
    fun g(bean: HomeFileListBean, suffix: String): Boolean = bean.g(suffix)
}

fun HomeFileListBean.g(suffix: String): Boolean = name?.endsWith(suffix, ignoreCase = true) == true
