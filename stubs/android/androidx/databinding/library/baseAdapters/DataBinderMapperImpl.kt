// Stand-in for the data-binding mapper of the library androidx.databinding.library.baseAdapters: it maps none of the app's layouts.
package androidx.databinding.library.baseAdapters

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
