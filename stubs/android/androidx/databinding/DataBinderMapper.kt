// Stand-in for the data-binding runtime: a module's table of layouts and bindings.
package androidx.databinding

import android.view.View

abstract class DataBinderMapper {
    abstract fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding?
    abstract fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding?
    abstract fun getLayoutId(tag: String?): Int
    abstract fun convertBrIdToString(localId: Int): String?
    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}

/** A library mapper with no layouts of its own. */
open class EmptyDataBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
