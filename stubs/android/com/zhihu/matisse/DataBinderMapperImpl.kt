// Stand-in for the data-binding mapper of the library com.zhihu.matisse: it maps none of the app's layouts.
package com.zhihu.matisse

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
