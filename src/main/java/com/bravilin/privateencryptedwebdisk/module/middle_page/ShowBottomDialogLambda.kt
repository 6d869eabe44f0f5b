package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.rainy.dialog.DialogBuilders

/** Builds the "more" bottom dialog for a file item, keeps it on the fragment and shows it from the fragment. */
class ShowBottomDialogLambda(private val fragment: MiddlePageFragment) :
    (HomeFileListBean) -> Unit {
    override fun invoke(bean: HomeFileListBean) {
        val bottomDialog = DialogBuilders.bottomDialog {
            /*绑定布局*/
            layoutId = R.layout.dialog_file_more
            setMargin(20F)
            bindAction = BindMoreDialogLambda(bean, fragment, this)
        }
        // The dialog is stored on the fragment before the d call, so the fragment holds the same
        // instance that is shown.
        fragment.bottomSheetDialog = bottomDialog
        bottomDialog.show(fragment)
    }
}
