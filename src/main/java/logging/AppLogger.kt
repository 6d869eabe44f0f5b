package logging

import android.util.Log

/** The app's log, under one tag. */
object AppLogger {
    private const val TAG = "PrivateWebDisk"

    fun debug(msg: String) = Log.d(TAG, msg)

    fun info(msg: String) = Log.i(TAG, msg)

    fun log(msg: String) = Log.i(TAG, msg)

    fun error(msg: String) = Log.e(TAG, msg)
}
