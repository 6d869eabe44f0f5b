/*
 * Renames one file or folder. onClick builds the rename dialog with the configurer that matches
 * the host kind picks, stores it in a Ref and shows it on that host. Each configurer gets the
 * bean, the host and the Ref, which is handed over empty and filled as soon as bindDialog returns.
 */
package com.ahzy.common.module.policy

import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileListActivity
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.BindRenameDialogLambda
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilders
import kotlin.jvm.internal.Ref
import com.bravilin.privateencryptedwebdisk.module.filelist.RenameDialogConfigurer as FileListRenameDialog
import com.bravilin.privateencryptedwebdisk.module.home_page.RenameDialogConfigurer as HomeRenameDialog

/** The more sheet's rename action. kind picks the host: 1 files by type, 2 the home page, 3 my files. */
class RenameClickListener(private val kind: Int, private val host: Any, private val bean: HomeFileListBean) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val ref = Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>()
        // Any kind other than 1 or 2 uses MiddlePageFragment with BindRenameDialogLambda, and a
        // host of the wrong type throws ClassCastException.
        when (kind) {
            1 -> (host as DiskFileListActivity).let { ref.element = DialogBuilders.bindDialog(FileListRenameDialog(bean, it, ref)); ref.element.show(it) }
            2 -> (host as HomePageFragment).let { ref.element = DialogBuilders.bindDialog(HomeRenameDialog(bean, it, ref)); ref.element.show(it) }
            else -> (host as MiddlePageFragment).let { ref.element = DialogBuilders.bindDialog(BindRenameDialogLambda(bean, it, ref)); ref.element.show(it) }
        }
    }
}
