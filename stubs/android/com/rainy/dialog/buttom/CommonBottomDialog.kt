// Stand-in for the rainy dialog library: the bottom sheet, a full-width CommonBindDialog at the
// bottom of the screen.
package com.rainy.dialog.buttom

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

open class CommonBottomDialog<T : ViewDataBinding> : CommonBindDialog<T>() {
    init {
        widthScale(1f)
        gravity(Gravity.BOTTOM)
    }
}
