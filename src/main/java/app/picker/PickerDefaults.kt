package app.picker

import java.util.Locale


/** Shared picker formatters and the locale check. */
object PickerDefaults {
    /**
     * One shared instance each; neither formatter keeps state between calls.
     */
    @JvmField
    val numberFormatter: PickerUtils = PickerUtils()

    @JvmField
    val monthFormatter: MonthNameFormatter = MonthNameFormatter()

    /** 1 always counts as Chinese; 0 follows the language of the default locale. */
    @JvmStatic
    fun isChineseLocale(languageStyle: Int): Boolean = when (languageStyle) {
        1 -> true
        0 -> Locale.getDefault().language == "zh"
        else -> false
    }
}
