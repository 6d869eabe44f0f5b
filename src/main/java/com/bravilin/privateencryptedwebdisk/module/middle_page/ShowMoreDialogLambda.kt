/*
 * Opens the per-file bottom sheet for a tapped item. The sheet is stored in
 * fragment.bottomSheetDialog before showing, where PermissionCheckedAction later dismisses it.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

class ShowMoreDialogLambda(
    private val fragment: MiddlePageFragment,
) : (HomeFileListBean) -> Unit {
    override fun invoke(it: HomeFileListBean) {
        val dialog = com.rainy.dialog.DialogBuilders.bottomDialog(BottomDialogLambda(it, fragment))
        fragment.bottomSheetDialog = dialog
        dialog.show(fragment)
    }
}
