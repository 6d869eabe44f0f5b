/*
 * Formats picker numbers as at least two digits and gathers stateless static helpers for views,
 * strings, drawables and unsigned byte access. As a parser factory each call returns a fresh
 * one-element array holding a FormatParser built with 0, and as a listener event it does nothing;
 * no method reads or keeps instance state.
 */
package app.picker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import com.bytedance.sdk.openadsdk.core.oq.dr
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.loper7.date_time_picker.number_picker.NumberPicker

import formats.FormatParser
import kotlin.jvm.internal.Intrinsics
import parsing.Parser
import parsing.ParserFactory

/** Two-digit number formatter for the picker, plus small shared helpers. */
class PickerUtils() : NumberPicker.Formatter, ListenerSet.Event<AnalyticsListener>, ParserFactory {

    /** The arguments are not used. */
    constructor(eventTime: AnalyticsListener.EventTime?, value: Int) : this()

    /** Pads single-digit values with a leading zero. */
    override fun format(value: Int): String =
        value.toString().let { if (value < 10) "0$it" else it }

    /** Does nothing with the listener. */
    override fun invoke(listener: AnalyticsListener) {}

    override fun createParsers(): Array<Parser> = arrayOf(FormatParser(0))

    companion object {
        @JvmStatic
        fun tintDrawable(
            base: String,
            shape: GradientDrawable,
            context: Context?,
            radius: Float,
        ): Int {
            // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException
            // for unknown text, in which case setColor is never called and dr.qp is not reached.
            shape.setColor(Color.parseColor(base))
            return dr.qp(context, radius)
        }

        @JvmStatic
        fun createImageView(context: Context, viewId: Int): ImageView =
            ImageView(context).apply { id = viewId }

        // toUByte keeps the bit pattern, so a stored -1 reaches transform as 255.
        @JvmStatic
        fun applyToByte(bytes: ByteArray, index: Int, transform: (UByte) -> Any?): Any? =
            transform(bytes[index].toUByte())

        /** Null-checks both arguments under the given parameter names and returns the text length. */
        @JvmStatic
        fun lengthOf(text: CharSequence?, defaultValue: String?, opener: Function1<*, *>?, name: String?): Int {
            // Each check throws NullPointerException when its first argument is null, reporting
            // the second argument as the parameter name, so the !! below cannot fail.
            Intrinsics.checkNotNullParameter(text, defaultValue)
            Intrinsics.checkNotNullParameter(opener, name)
            return text!!.length
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String = first + second

        @JvmStatic
        fun buildLongString(width: String, value: Long, depth: String?): StringBuilder =
            StringBuilder(width).append(value).append(depth)

        @JvmStatic
        fun appendAll(
            buffer: StringBuilder,
            select: String?,
            content: String?,
            manual: String?,
            open: String?,
        ) {
            buffer.append(select)
            buffer.append(content)
            buffer.append(manual)
            buffer.append(open)
        }

        // Only 1 to 3 have names; 0 or any other value returns the four-letter text "null", not a
        // null reference.
        @JvmStatic
        fun stateName(state: Int): String = when (state) {
            1 -> "INITIALIZE"
            2 -> "SWITCH_TO_SOURCE_SERVICE"
            3 -> "DECODE_DATA"
            else -> "null"
        }
    }
}
