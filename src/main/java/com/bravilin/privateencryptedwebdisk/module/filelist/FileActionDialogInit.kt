/*
 * Configures a bottom dialog for one file as a function that takes the dialog: it sets the layout
 * and a margin of 20, then hands the file, the activity and the dialog to FileMoreDialogBinder as
 * bindAction.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * 底部弹窗视图初始化
 */
class FileActionDialogInit(
    private val fileBean: HomeFileListBean,
    private val activity: DiskFileListActivity
) : (CommonBottomDialog<DialogFileMoreBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogFileMoreBinding>) {
        dialog.layoutId = R.layout.dialog_file_more
        dialog.setMargin(20f)
        dialog.bindAction = FileMoreDialogBinder(fileBean, activity, dialog)
    }
}
