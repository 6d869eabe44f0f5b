// Stand-in for the data-binding mapper of the library com.ahzy.base: it maps none of the app's layouts.
package com.ahzy.base

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
