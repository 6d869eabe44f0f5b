// Stand-in for the loper7 date-time picker: the number picker's value formatter.
package com.loper7.date_time_picker.number_picker

open class NumberPicker {
    interface Formatter {
        fun format(value: Int): String
    }
}
