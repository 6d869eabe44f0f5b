// Stand-in for the data-binding runtime: the glue the Gradle plugin generates, which merges the
// app's mapper with every mapper it depends on.
package androidx.databinding

import android.view.View

/**
 * Merges the app's mapper with every mapper it depends on, adding each mapper class once, and
 * answers each query from the first mapper that knows the layout or id.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    private val mappers = ArrayList<DataBinderMapper>()

    init {
        add(com.bravilin.privateencryptedwebdisk.DataBinderMapperImpl())
    }

    private fun add(mapper: DataBinderMapper) {
        if (mappers.none { it.javaClass == mapper.javaClass }) {
            mappers.add(mapper)
            mapper.collectDependencies().forEach { add(it) }
        }
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
        mappers.firstNotNullOfOrNull { it.getDataBinder(component, view, layoutId) }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int) =
        mappers.firstNotNullOfOrNull { it.getDataBinder(component, views, layoutId) }

    override fun getLayoutId(tag: String?) = mappers.map { it.getLayoutId(tag) }.firstOrNull { it != 0 } ?: 0

    override fun convertBrIdToString(localId: Int) = mappers.firstNotNullOfOrNull { it.convertBrIdToString(localId) }
}
