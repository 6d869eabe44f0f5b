package com.bravilin.privateencryptedwebdisk.util

/** Splits names like "report.pdf" into a title ("report") and a suffix ("pdf"). */
object FileNameUtils {
    private fun dot(name: String) = name.lastIndexOf('.').takeIf { it > 0 && it < name.length - 1 }

    @JvmStatic
    fun isFileName(name: String?): Boolean = name != null && dot(name) != null

    @JvmStatic
    fun isFolderName(name: String?): Boolean = !isFileName(name)

    @JvmStatic
    fun titleOf(name: String): String = dot(name)?.let { name.substring(0, it) } ?: name

    @JvmStatic
    fun suffixOf(name: String): String = dot(name)?.let { name.substring(it + 1) } ?: ""
}
