package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/** With the permissions granted: closes the add sheet and lets the user pick the file to upload. */
class PermissionGrantedAction(
    private val fragment: MiddlePageFragment,
    private val dialogRef: Ref.ObjectRef<CommonBottomDialog<*>?>,
) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
        MiddlePageFragment.startAddFile(fragment)
    }
}
