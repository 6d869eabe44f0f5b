/*
 * Once the permissions are granted, passes the found file through the sign-in gate to
 * SearchFileOpenCallback.
 */
package com.bravilin.privateencryptedwebdisk.module.search

import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import com.rainy.dialog.buttom.CommonBottomDialog

/** With the permissions granted, the download goes on through the gate. */
class SearchPermissionGrantAction(
    private val bean: HomeFileListBean, private val activity: SearchResultActivity,
    private val dialog: CommonBottomDialog<DialogFileMoreBinding>,
) : () -> Unit {
    /**
     * The more sheet is the gate's owner. The callback then dismisses the sheet, shows loading,
     * stores the file and requests a token.
     */
    override fun invoke() = DownloadGate.runGated(dialog, activity, SearchFileOpenCallback(bean, activity))
}
