/*
 * Routes a click either to a list row's selection callback or to the download flow started from a
 * file's bottom-sheet menu. The constructor fixes the mode that picks the branch. Because owner
 * and target are typed Any and cast on each click, they must match that mode. Download branches
 * check the file path, then storage permissions, then login. Logged-in users start the request
 * through the target's view model, others go through DownloadGate, and missing permissions are
 * requested with a grant action that carries the bean onward. After the branch runs, the click is
 * reported to the tracker.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.text.TextUtils
import android.view.View
import com.ahzy.common.util.CommonUtils
import com.ahzy.permission.PermissionRequester
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageDownloadAction
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.PermissionCheckedAction
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import toast.ToastUtils
import permission.PermissionUtils

class FileRowOrDownloadClickListener : View.OnClickListener {
    val mode: Int
    val fileBean: HomeFileListBean
    val owner: Any
    val target: Any

    /**
     * The row constructor fixes mode 0, so onClick casts owner to the adapter and target to the
     * row's view holder.
     */
    constructor(
        owner: DiskFileLinearAdapter,
        fileBean: HomeFileListBean,
        target: DiskFileLinearAdapter.SelectViewHolder
    ) {
        this.mode = 0
        this.owner = owner
        this.fileBean = fileBean
        this.target = target
    }

    // mode 1: target is a DiskFileListActivity; any other mode: target is a MiddlePageFragment
    constructor(mode: Int, fileBean: HomeFileListBean, owner: CommonBottomDialog<DialogFileMoreBinding>, target: Any) {
        this.mode = mode
        this.owner = owner
        this.fileBean = fileBean
        this.target = target
    }

    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                owner as DiskFileLinearAdapter
                target as DiskFileLinearAdapter.SelectViewHolder
                // Passes the bean and the holder's rlItem view to the adapter's selection
                // callback, and does nothing if that callback is null.
                owner.onItemSelected?.invoke(fileBean, target.rlItem)
            }

            1 -> {
                owner as CommonBottomDialog<DialogFileMoreBinding>
                target as DiskFileListActivity
                // A null or empty filePath ends the flow with a toast shown through the dialog,
                // before any permission check.
                if (TextUtils.isEmpty(fileBean.filePath)) {
                    ToastUtils.show(owner, "\u6587\u4ef6\u4e0d\u5b58\u5728")
                } else if (PermissionUtils.hasPermissions(target, *target.permissions)) {
                    if (CommonUtils.isLogin()) {
                        target.bottomSheetDialog?.dismiss()
                        // Reset runs before selectedBean is assigned, so the new bean is the last
                        // state written before fetchOssToken().
                        DiskFileListActivity.resetState(target)
                        target.selectedBean = fileBean
                        target.viewModel.fetchOssToken()
                    } else {
                        // When not logged in, DownloadGate gets the dialog, its host activity and
                        // a FileDownloadAction holding the bean and the activity for the later
                        // download.
                        DownloadGate.runGated(
                            owner,
                            owner.requireActivity(),
                            FileDownloadAction(fileBean, target)
                        )
                    }
                } else {
                    // When permissions are missing, the request is hosted by the dialog. Denial
                    // goes to PermissionDeniedAction, and a grant goes to
                    // FileListPermissionGrantAction, which holds the bean, the activity and the
                    // dialog.
                    PermissionRequester.request(
                        owner,
                        target.permissions.toList(),
                        "\u4e3a\u4e86\u4fdd\u969c\u6587\u4ef6\u4e0b\u8f7d\u529f\u80fd\u6b63\u5e38\u4f7f\u7528\u9700\u7533\u8bf7\u50a8\u5b58\u6743\u9650",
                        PermissionDeniedAction(owner),
                        FileListPermissionGrantAction(fileBean, target, owner)
                    )
                }
            }

            else -> {
                owner as CommonBottomDialog<DialogFileMoreBinding>
                target as MiddlePageFragment
                if (TextUtils.isEmpty(fileBean.filePath)) {
                    ToastUtils.show(owner, "\u6587\u4ef6\u4e0d\u5b58\u5728")
                } else if (PermissionUtils.hasPermissions(owner.requireActivity(), *target.permissions)) {
                    if (CommonUtils.isLogin()) {
                        target.bottomSheetDialog?.dismiss()
                        // Loading is shown and selectedFileBean is set before
                        // requestDownloadUrl(), so the bean is already in place when the request
                        // starts.
                        MiddlePageFragment.showLoading(target)
                        target.selectedFileBean = fileBean
                        target.viewModel.requestDownloadUrl()
                    } else {
                        DownloadGate.runGated(
                            owner,
                            owner.requireActivity(),
                            MiddlePageDownloadAction(fileBean, target)
                        )
                    }
                } else {
                    PermissionRequester.request(
                        owner,
                        target.permissions.toList(),
                        "\u4e3a\u4e86\u4fdd\u969c\u6587\u4ef6\u4e0b\u8f7d\u529f\u80fd\u6b63\u5e38\u4f7f\u7528\u9700\u7533\u8bf7\u50a8\u5b58\u6743\u9650",
                        PermissionDeniedAction(owner),
                        PermissionCheckedAction(fileBean, target, owner)
                    )
                }
            }
        }
        // This runs only after the branch completes, so an exception inside it, such as a cast
        // that does not match the mode, skips the tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
