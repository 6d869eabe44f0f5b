// Stand-in for the data-binding mapper of the library com.ahzy.topon: it maps none of the app's layouts.
package com.ahzy.topon

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
