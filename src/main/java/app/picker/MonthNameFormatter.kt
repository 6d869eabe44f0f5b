/*
 * Formats month numbers 1 to 12 as three-letter US English abbreviations and passes other numbers
 * through as digits, while the companion holds stateless static builders for layouts, strings and
 * maps. An instance also acts as a clock-to-Collector mapping function and as a listener event
 * that does nothing, so one object can be handed to several callback APIs; none of these paths
 * share state.
 */
package app.picker

import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.google.common.base.Function
import com.loper7.date_time_picker.number_picker.NumberPicker

import analytics.Collector

import java.text.DateFormatSymbols
import java.util.HashMap
import java.util.Locale

/** Formats month numbers as the first three letters of the US month name. */
class MonthNameFormatter() : NumberPicker.Formatter, Function<Clock?, Collector>, ListenerSet.Event<AnalyticsListener> {

    /** The arguments are not used. */
    constructor(eventTime: AnalyticsListener.EventTime?, flag: Boolean) : this()

    override fun format(value: Int): String {
        // Out-of-range values such as 0 or 13 come back as plain digits, which also keeps the
        // index below in bounds.
        if (value !in 1..12) return value.toString()
        // Month names are fixed to the US locale, so the device language never changes the output;
        // 9 maps to index 8, "September", cut to "Sep", while "May" stays as is.
        return DateFormatSymbols(Locale.US).months.toList()[value - 1]
            .let { month -> if (month.length > 3) month.substring(0, 3) else month }
    }

    /** Does nothing with the listener. */
    override fun invoke(listener: AnalyticsListener) {}

    /**
     * A new Collector is built on every call, and a null clock is passed through unchanged.
     */
    override fun apply(input: Clock?): Collector = Collector(input)

    companion object {
        @JvmStatic
        fun createLinearLayout(context: Context, viewId: Int): LinearLayout =
            LinearLayout(context).apply { id = viewId }

        @JvmStatic
        fun createRelativeLayout(context: Context, viewId: Int): RelativeLayout =
            RelativeLayout(context).apply { id = viewId }

        @JvmStatic
        fun applyToChar(
            text: CharSequence,
            index: Int,
            transform: (Char) -> Any?,
        ): Any? = transform(text[index])

        // toULong keeps the bit pattern, so -1L reaches transform as 18446744073709551615; an
        // index outside the array throws before transform runs.
        @JvmStatic
        fun applyToULong(
            values: LongArray,
            index: Int,
            transform: (ULong) -> Any?,
        ): Any? = transform(values[index].toULong())

        /** left, the separator and right, as in "3:4". */
        @JvmStatic
        fun formatPair(left: Int, separator: String?, right: Int): String =
            StringBuilder().append(left).append(separator).append(right).toString()

        // A null argument becomes the text "null", so concat3(null, "a", "b") yields "nullab".
        @JvmStatic
        fun concat3(start: String?, center: String?, end: String?): String =
            start + center + end

        @JvmStatic
        fun putEntries(
            payload: Int,
            blocked: HashMap<String?, Int>,
            knownKey: String?,
            knownValue: Int,
            buttonKey: String?,
            buttonValue: Int,
            cancelKey: String?,
            cancelValue: Int,
            antoKey: String?,
        ) {
            blocked[knownKey] = payload
            blocked[buttonKey] = knownValue
            blocked[cancelKey] = buttonValue
            blocked[antoKey] = cancelValue
        }

        /** Throws ClassCastException for any non-null value. */
        @JvmStatic
        fun ensureNull(value: Any?) {
            if (value != null) throw ClassCastException()
        }
    }
}
