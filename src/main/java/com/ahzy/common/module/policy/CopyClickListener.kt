/*
 * Copies one file or folder. onClick closes the more sheet, then opens the move/copy page with the
 * bean's id, operation 2, and 1 for a folder (isFolder "1") or 2 for anything else.
 */
package com.ahzy.common.module.policy

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.operate.MoveCopyFileActivity
import com.rainy.dialog.buttom.CommonBottomDialog

/** The more sheet's copy action: picks the target folder on the move/copy page (operation 2). */
class CopyClickListener(
    private val kind: Int, private val host: Any, private val bean: HomeFileListBean,
    private val sheet: CommonBottomDialog<DialogFileMoreBinding>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
        MoveCopyFileActivity.start(bean.id!!, 2, if (bean.isFolder == "1") 1 else 2, sheet)
    }
}
