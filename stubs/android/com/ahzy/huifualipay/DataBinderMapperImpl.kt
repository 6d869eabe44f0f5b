// Stand-in for the data-binding mapper of the library com.ahzy.huifualipay: it maps none of the app's layouts.
package com.ahzy.huifualipay

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
