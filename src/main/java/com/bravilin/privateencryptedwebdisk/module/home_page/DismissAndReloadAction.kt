/*
 * Performs the same two steps as DismissAndRefreshAction: close the dialog held in the shared Ref,
 * if there is one, then call refreshFiles on the fragment.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class DismissAndReloadAction(
    private val fragment: HomePageFragment,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>
) : () -> Unit {
    /**
     * The reload happens even if no dialog was stored.
     */
    override fun invoke() {
        // The dialog is looked up at call time, so it can be assigned to the Ref after
        // construction.
        bindDialog.element?.dismiss()
        fragment.refreshFiles()
    }
}
