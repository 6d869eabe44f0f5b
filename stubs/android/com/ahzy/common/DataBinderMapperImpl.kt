// Stand-in for the data-binding mapper of the library com.ahzy.common: it maps none of the app's layouts.
package com.ahzy.common

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
