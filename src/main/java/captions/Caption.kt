/*
 * Builds a subtitle cue as a Bundleable. Builder holds each field with its default, and build
 * writes all seventeen fields into a fresh Bundle under keys from keyForField. toBundle then hands
 * out a copy of that bundle. Key n is n written in base 36, so field 10 goes under "a" and field
 * 16 under "g".
 */
package captions

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout
import com.google.android.exoplayer2.Bundleable

/** A subtitle cue: its fields kept in a bundle under keyForField(n). */
class Caption private constructor(private val fields: Bundle) : Bundleable {
    /**
     * Returns a new Bundle with the same entries, so a caller that adds or removes keys leaves the
     * caption's own bundle unchanged.
     */
    override fun toBundle() = Bundle(fields)

    class Builder {
        var text: CharSequence? = null
        var textAlignment: Layout.Alignment? = null
        var multiRowAlignment: Layout.Alignment? = null
        var bitmap: Bitmap? = null
        // Float fields start at -Float.MAX_VALUE and int fields at Int.MIN_VALUE, and build writes
        // these defaults like any other value.
        var line = -Float.MAX_VALUE
        var lineType = Int.MIN_VALUE
        var lineAnchor = Int.MIN_VALUE
        var position = -Float.MAX_VALUE
        var positionAnchor = Int.MIN_VALUE
        var textSize = -Float.MAX_VALUE
        var textSizeType = Int.MIN_VALUE
        var size = -Float.MAX_VALUE
        var bitmapHeight = -Float.MAX_VALUE
        var windowColor = 0
        var windowColorSet = false
        var verticalType = Int.MIN_VALUE
        var shearDegrees = 0f

        fun build() = Caption(Bundle().apply {
            putCharSequence(keyForField(0), text)
            putSerializable(keyForField(1), textAlignment)
            putSerializable(keyForField(2), multiRowAlignment)
            putParcelable(keyForField(3), bitmap)
            putFloat(keyForField(4), line)
            putInt(keyForField(5), lineType)
            putInt(keyForField(6), lineAnchor)
            putFloat(keyForField(7), position)
            putInt(keyForField(8), positionAnchor)
            // Field 9 holds textSizeType and field 10 holds textSize, the reverse of the order in
            // which the builder declares them.
            putInt(keyForField(9), textSizeType)
            putFloat(keyForField(10), textSize)
            putFloat(keyForField(11), this@Builder.size)
            putFloat(keyForField(12), bitmapHeight)
            putInt(keyForField(13), windowColor)
            putBoolean(keyForField(14), windowColorSet)
            putInt(keyForField(15), verticalType)
            putFloat(keyForField(16), shearDegrees)
        })
    }

    companion object {
        @JvmStatic
        fun keyForField(field: Int): String = Integer.toString(field, Character.MAX_RADIX)
    }
}
