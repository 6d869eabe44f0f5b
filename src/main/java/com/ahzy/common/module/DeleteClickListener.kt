/*
 * Confirms, then moves one file or folder into the recycle bin. onClick builds the delete dialog,
 * closes the more sheet of the host that kind picks, and shows the dialog on that host. For kind 2
 * the delete button goes to MultiActionClickListener; for any other kind it goes to delete, which
 * removes the entry and reloads the host's list on code 200.
 */
package com.ahzy.common.module

import android.view.View
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogDeleteFileBinding
import com.bravilin.privateencryptedwebdisk.module.collect.DialogDismissClickListener
import com.bravilin.privateencryptedwebdisk.module.filelist.DiskFileListActivity
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogBuilders
import kotlin.jvm.internal.Ref
import ui.listener.MultiActionClickListener

/**
 * The more sheet's delete action: asks in the delete dialog, then moves the file or folder into
 * the recycle bin. kind picks the host: 2 the home page, 3 files by type, 4 my files.
 */
class DeleteClickListener(private val kind: Int, private val host: Any, private val bean: HomeFileListBean) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The Ref is filled just below, but the button listeners capture it and read the dialog
        // only when tapped, so they can close it.
        val ref = Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>?>()
        ref.element = DialogBuilders.bindDialog {
            layoutId = R.layout.dialog_delete_file
            setMargin(20f)
            bindAction = { binding, _ ->
                binding.tvCancel.setOnClickListener(DialogDismissClickListener(ref, 0))
                binding.tvDelete.setOnClickListener(
                    if (kind == 2) MultiActionClickListener(2, ref, bean, this@DeleteClickListener.host) else View.OnClickListener { delete(ref) }
                )
            }
        }
        // Any kind other than 2 or 3 casts host to MiddlePageFragment, and a host of the wrong
        // type throws ClassCastException.
        when (kind) {
            2 -> (host as HomePageFragment).let { it.bottomSheetDialog?.dismiss(); ref.element!!.show(it) }
            3 -> (host as DiskFileListActivity).let { it.bottomSheetDialog?.dismiss(); ref.element!!.show(it) }
            else -> (host as MiddlePageFragment).let { it.bottomSheetDialog?.dismiss(); ref.element!!.show(it) }
        }
    }

    private fun delete(ref: Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>?>) {
        ref.element?.dismiss()
        val ids = arrayListOf(bean.id!!)
        val (viewModel, api, userId) =
            if (kind == 3) (host as DiskFileListActivity).run { Triple(viewModel, viewModel.api, userId) }
            else (host as MiddlePageFragment).run { Triple(viewModel, viewModel.api, userId) }
        viewModel.launch {
            // isFolder "1" calls the folder remove and any other value, null included, calls the
            // file remove. Both send the one id with empty sorts, page "1" and page size "10".
            if (bean.isFolder == "1") api.doRemoveFolder(userId, ids, "", "", "", "1", "10")
            else api.doRemoveFile(userId, ids, "", "", "", "1", "10")
        }.onSuccess { if (it.code == 200) (host as? DiskFileListActivity)?.reload() ?: (host as MiddlePageFragment).reload() }
    }
}
