/*
 * Runs once storage permission is granted for a favourite's download, and hands the next step to
 * DownloadGate.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import com.rainy.dialog.buttom.CommonBottomDialog

/** With storage permission granted, the download goes on through the gate. */
class CollectPermissionGrantAction(
    private val bean: HomeFileListBean, private val activity: CollectFileListActivity,
    private val dialog: CommonBottomDialog<DialogFileMoreBinding>,
) : () -> Unit {
    /**
     * The gate gets the sheet, the page, and a callback that closes the sheet, shows loading,
     * stores the file and requests the token.
     */
    override fun invoke() = DownloadGate.runGated(dialog, activity, CollectFileOpenCallback(bean, activity))
}
