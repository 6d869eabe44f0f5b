/*
 * Handles the move tap of a file's more sheet: it closes the sheet, then opens the move/copy page
 * for the bean with 1 as the operation.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.operate.MoveCopyFileActivity
import com.rainy.dialog.buttom.CommonBottomDialog

/** The more sheet's move action: picks the target folder on the move/copy page (operation 1). */
class MoveClickListener(
    private val kind: Int, private val bean: HomeFileListBean,
    private val sheet: CommonBottomDialog<DialogFileMoreBinding>, private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
        // bean.id must be set. An isFolder of "1" sends 1, and any other value, null included,
        // sends 2.
        MoveCopyFileActivity.start(bean.id!!, 1, if (bean.isFolder == "1") 1 else 2, sheet)
    }
}
