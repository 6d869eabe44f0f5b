/*
 * Builds a delete-file bind dialog for the given bean, stores it in the activity's dialog field,
 * then shows it on that activity.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.rainy.dialog.DialogBuilders

class ShowDeleteFileDialogAction(private val activity: CollectFileListActivity) : Function1<HomeFileListBean, Unit> {
    override fun invoke(bean: HomeFileListBean) {
        val bindDialog =
            DialogBuilders.bindDialog(
                DeleteDialogBuilder(bean, activity)
            )
        activity.dialog = bindDialog
        bindDialog.show(activity)
    }
}
