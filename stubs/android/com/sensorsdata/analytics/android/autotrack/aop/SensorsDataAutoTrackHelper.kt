// Stand-in for the SensorsData analytics SDK: builds the click event of a view and tracks it.
package com.sensorsdata.analytics.android.autotrack.aop

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorsDataAutoTrackHelper {
    @JvmStatic
    fun trackViewOnClick(view: View?) {
        if (view == null) return
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        // The SDK's $AppClick also carries $element_content and $title, which this stub leaves
        // out.
        val properties = JSONObject()
            .put("\$element_type", view.javaClass.simpleName)
            .put("\$screen_name", (context as? Activity)?.javaClass?.name ?: "")
        runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { properties.put("\$element_id", it) }
        SensorsDataAPI.sharedInstance().track("\$AppClick", properties)
    }
}
