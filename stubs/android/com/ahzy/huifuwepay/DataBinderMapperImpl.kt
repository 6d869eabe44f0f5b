// Stand-in for the data-binding mapper of the library com.ahzy.huifuwepay: it maps none of the app's layouts.
package com.ahzy.huifuwepay

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
