package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object BarUtils {
    /** Lets the page draw under a transparent status bar. */
    @JvmStatic
    fun setTranslucent(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    /** Dark status bar icons, for a light page. */
    @JvmStatic
    fun setLightMode(activity: Activity) = QMUIStatusBarHelper.setStatusBarLightMode(activity)
}
