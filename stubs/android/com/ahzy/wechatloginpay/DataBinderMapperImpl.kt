// Stand-in for the data-binding mapper of the library com.ahzy.wechatloginpay: it maps none of the app's layouts.
package com.ahzy.wechatloginpay

class DataBinderMapperImpl : androidx.databinding.EmptyDataBinderMapper()
