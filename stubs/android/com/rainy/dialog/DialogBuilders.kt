// Stand-in for the rainy dialog library: builders that configure a new dialog.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

object DialogBuilders {
    @JvmStatic
    fun <T : ViewDataBinding> bindDialog(builder: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
        CommonBindDialog<T>().apply(builder)

    @JvmStatic
    fun <T : ViewDataBinding> bottomDialog(builder: CommonBottomDialog<T>.() -> Unit): CommonBottomDialog<T> =
        CommonBottomDialog<T>().apply(builder)
}
