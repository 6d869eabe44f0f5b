// Stand-in for the data-binding mapper of the library com.rainy.dialog: it maps none of the app's layouts.
package com.rainy.dialog

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
