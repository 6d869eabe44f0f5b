// Stand-in for the data-binding runtime: inflates a layout and builds its binding through the
// merged mapper; a <merge> layout gives its roots as an array.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    private val mapper = DataBinderMapperImpl()

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        if (parent != null && attachToParent) {
            val start = parent.childCount
            inflater.inflate(layoutId, parent, true)
            return bind(Array(parent.childCount - start) { parent.getChildAt(start + it) }, layoutId)
        }
        val view = inflater.inflate(layoutId, parent, false)
        return bind(arrayOf(view), layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return bind(Array(content.childCount) { content.getChildAt(it) }, layoutId)
    }

    /**
     * A layout that no mapper knows throws here in this stub, unlike the data-binding library,
     * whose DataBindingUtil returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bind(views: Array<View>, layoutId: Int): T =
        (if (views.size == 1) mapper.getDataBinder(null, views[0], layoutId)
        else mapper.getDataBinder(null, views, layoutId)) as T?
            ?: throw IllegalArgumentException("no binding for layout $layoutId")
}
