// Stand-in for the data-binding mapper of the library com.ahzy.statistics: it maps none of the app's layouts.
package com.ahzy.statistics

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
