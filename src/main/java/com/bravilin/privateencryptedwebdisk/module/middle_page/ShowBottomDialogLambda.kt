package com.bravilin.privateencryptedwebdisk.module.middle_page

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.rainy.dialog.b

/** Builds the "more" bottom dialog for a file item, keeps it on the fragment and shows it from the fragment. */
class ShowBottomDialogLambda(private val fragment: MiddlePageFragment) :
    (HomeFileListBean) -> Unit {
    override fun invoke(bean: HomeFileListBean) {
        val bottomDialog = b.b {
            /*绑定布局*/
            h(R.layout.layout_more_file)
            c(20F)
            o = BindMoreDialogLambda(bean, fragment, this)
        }
        // The dialog is stored on the fragment before the d call, so the fragment holds the same
        // instance that is shown.
        fragment.bottomDialog = bottomDialog
        bottomDialog.d(fragment)
    }
}
