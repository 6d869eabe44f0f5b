package com.bravilin.privateencryptedwebdisk.module.filelist

import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * 底部弹窗视图初始化
 */
class FileActionDialogInit(
    private val fileBean: HomeFileListBean,
    private val activity: DiskFileListActivity
) : (CommonBottomDialog) -> Unit {
    override fun invoke(dialog: CommonBottomDialog) {
        dialog.h(R.layout.item_more_detail)
        dialog.c(20f)
        // The binder gets the same dialog instance it is set on, along with the file bean and the
        // activity.
        dialog.o = FileMoreDialogBinder(fileBean, activity, dialog)
    }
}
