/*
 * Adapts one object to several callback interfaces, with the kind field choosing which behaviour
 * apply and fromBundle run. It filters analytics events before they are tracked, either lists
 * attached databases or executes an update statement, tells a dispatcher that DRM keys were
 * loaded, and rebuilds either a track group or a caption from a Bundle. kind is fixed at
 * construction, and onTrackEvent and accept ignore it.
 */
package com.bravilin.privateencryptedwebdisk

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Layout

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.Util
import com.google.common.base.MoreObjects
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack

import captions.Caption

import org.json.JSONObject

/**
 * kind picks the branch: 0 selects attachedDbs in apply, 3 selects the track-group path in fromBundle,
 * and other values take the remaining branches.
 */
class TrackEventFilter(
    @JvmField val kind: Int
) : SensorsDataTrackEventCallBack, Function<Any?, Any?>,
    Consumer<DrmSessionEventListener.EventDispatcher>,
    Bundleable.Creator<Bundleable> {
    /** Returns false for screen events of the fragment container activity and for clicks on a TabHost. */
    override fun onTrackEvent(eventName: String?, properties: JSONObject?): Boolean {
        // An event is dropped in just two cases: a view-screen or page-leave event whose screen
        // name is the fragment container activity, or a click whose element type is TabHost; a
        // $AppClick on a Button returns true. For those three event names properties must be
        // non-null and hold the key being read, since !! throws NullPointerException and
        // JSONObject.get throws JSONException on a missing key.
        return ((eventName != "\$AppViewScreen" && eventName != "\$AppPageLeave") ||
                properties!!.get("\$screen_name") != "com.ahzy.base.arch.fragment.FragmentContainActivity") &&
                (eventName != "\$AppClick" || properties!!.get("\$element_type") != "TabHost")
    }

    override fun apply(input: Any?): Any? {
        // Any non-zero kind treats input as a statement and returns its affected-row count.
        return when (kind) {
            // A wrong input type throws ClassCastException in either branch; kind 0 returns the
            // attached database list rather than a count.
            0 -> (input as SupportSQLiteDatabase).attachedDbs
            else -> (input as SupportSQLiteStatement).executeUpdateDelete()
        }
    }

    override fun accept(target: DrmSessionEventListener.EventDispatcher) {
        target.drmKeysLoaded()
    }

    /** Rebuilds a track group (kind 3) or a caption (any other kind) from a bundle. */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (kind) {
            // The nested track group bundle is required, so its absence throws
            // NullPointerException; missing per-track support codes default to zeros and missing
            // selection flags to false, each sized to the group length, and the adaptive flag
            // defaults to false. A group of 3 tracks with neither array gives [0, 0, 0] and
            // [false, false, false].
            3 -> {
                (TrackGroup.CREATOR.fromBundle(
                    bundle.getBundle(Util.intToStringMaxRadix(0))!!
                )).let { t ->
                    Tracks.Group(
                        t,
                        bundle.getBoolean(Util.intToStringMaxRadix(4), false),
                        MoreObjects.firstNonNull(
                            bundle.getIntArray(Util.intToStringMaxRadix(1)),
                            IntArray(t.length)
                        ),
                        MoreObjects.firstNonNull(
                            bundle.getBooleanArray(Util.intToStringMaxRadix(3)),
                            BooleanArray(t.length)
                        )
                    )
                }
            }

            else -> {
                // Each caption field is copied only when its key is present, so absent entries
                // keep the builder's defaults.
                val builder = Caption.Builder()
                val text = bundle.getCharSequence(Caption.keyForField(0))
                if (text != null) {
                    builder.text = text
                }
                val textAlignment = bundle.getSerializable(Caption.keyForField(1)) as Layout.Alignment?
                if (textAlignment != null) {
                    builder.textAlignment = textAlignment
                }
                val multiRowAlignment = bundle.getSerializable(Caption.keyForField(2)) as Layout.Alignment?
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment
                }
                val bitmap = bundle.getParcelable<Bitmap>(Caption.keyForField(3))
                if (bitmap != null) {
                    builder.bitmap = bitmap
                }
                // Line and line type are set as a pair only when both keys exist, so one is never
                // applied without the other; the text size pair below follows the same rule.
                if (bundle.containsKey(Caption.keyForField(4)) && bundle.containsKey(Caption.keyForField(5))) {
                    val line = bundle.getFloat(Caption.keyForField(4))
                    val lineType = bundle.getInt(Caption.keyForField(5))
                    builder.line = line
                    builder.lineType = lineType
                }
                if (bundle.containsKey(Caption.keyForField(6))) {
                    builder.lineAnchor = bundle.getInt(Caption.keyForField(6))
                }
                if (bundle.containsKey(Caption.keyForField(7))) {
                    builder.position = bundle.getFloat(Caption.keyForField(7))
                }
                if (bundle.containsKey(Caption.keyForField(8))) {
                    builder.positionAnchor = bundle.getInt(Caption.keyForField(8))
                }
                if (bundle.containsKey(Caption.keyForField(10)) && bundle.containsKey(Caption.keyForField(9))) {
                    val textSize = bundle.getFloat(Caption.keyForField(10))
                    val textSizeType = bundle.getInt(Caption.keyForField(9))
                    builder.textSize = textSize
                    builder.textSizeType = textSizeType
                }
                if (bundle.containsKey(Caption.keyForField(11))) {
                    builder.size = bundle.getFloat(Caption.keyForField(11))
                }
                if (bundle.containsKey(Caption.keyForField(12))) {
                    builder.bitmapHeight = bundle.getFloat(Caption.keyForField(12))
                }
                if (bundle.containsKey(Caption.keyForField(13))) {
                    builder.windowColor = bundle.getInt(Caption.keyForField(13))
                    builder.windowColorSet = true
                }
                // This runs after the window color step, so a missing or false flag clears
                // windowColorSet even when a color value was read; the color stays stored but is
                // marked unset.
                if (!bundle.getBoolean(Caption.keyForField(14), false)) {
                    builder.windowColorSet = false
                }
                if (bundle.containsKey(Caption.keyForField(15))) {
                    builder.verticalType = bundle.getInt(Caption.keyForField(15))
                }
                if (bundle.containsKey(Caption.keyForField(16))) {
                    builder.shearDegrees = bundle.getFloat(Caption.keyForField(16))
                }
                builder.build()
            }
        }
    }
}
