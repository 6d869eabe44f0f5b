/*
 * Checks PickerDefaults' day and month formatters, MonthNameFormatter.formatPair, and
 * isChineseLocale under two default locales.
 */
package com.bravilin.privateencryptedwebdisk

import app.picker.MonthNameFormatter
import app.picker.PickerDefaults
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The date picker's formatters and the Chinese-locale test. */
class PickerTest {
    @Test
    fun formattersPadDaysAndNameMonths() {
        assertEquals(listOf("05", "12"), listOf(5, 12).map { PickerDefaults.numberFormatter.format(it) })
        // Months 1 to 12 get short names. 13 and 0 fall outside that range and print as plain
        // numbers.
        assertEquals(listOf("Jan", "May", "Sep", "13", "0"), listOf(1, 5, 9, 13, 0).map { PickerDefaults.monthFormatter.format(it) })
        assertEquals("3:4", MonthNameFormatter.formatPair(3, ":", 4))
    }

    @Test
    fun chineseLocaleFollowsStyleOrTheDefaultLanguage() {
        // The default locale is saved and restored in finally, so other tests run under the locale
        // they started with.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.ENGLISH)
            // Under English, style 1 counts as Chinese and 0 does not. Under Locale.CHINA, 0 does
            // and 2 does not, so 0 follows the default language.
            assertTrue(PickerDefaults.isChineseLocale(1))
            assertFalse(PickerDefaults.isChineseLocale(0))
            Locale.setDefault(Locale.CHINA)
            assertTrue(PickerDefaults.isChineseLocale(0))
            assertFalse(PickerDefaults.isChineseLocale(2))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
