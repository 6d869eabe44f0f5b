// Stand-in for the SensorsData analytics SDK: records the events its filter lets through and
// sends nothing.
package com.sensorsdata.analytics.android.sdk

import org.json.JSONObject

class SensorsDataAPI private constructor() {
    private var callBack: SensorsDataTrackEventCallBack? = null
    val trackedEvents = ArrayList<Pair<String, JSONObject>>()

    fun setTrackEventCallBack(callBack: SensorsDataTrackEventCallBack?) {
        this.callBack = callBack
    }

    fun track(eventName: String, properties: JSONObject) {
        if (callBack?.onTrackEvent(eventName, properties) != false) trackedEvents.add(eventName to properties)
    }

    companion object {
        private val instance = SensorsDataAPI()

        @JvmStatic
        fun sharedInstance() = instance
    }
}
