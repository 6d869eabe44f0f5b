// Stand-in for the SensorsData analytics SDK: the filter that decides whether an event is kept.
package com.sensorsdata.analytics.android.sdk

import org.json.JSONObject

interface SensorsDataTrackEventCallBack {
    fun onTrackEvent(eventName: String?, properties: JSONObject?): Boolean
}
