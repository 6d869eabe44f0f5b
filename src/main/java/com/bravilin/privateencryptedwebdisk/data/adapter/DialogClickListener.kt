/*
 * Dispatches one view click to one of four dialog actions chosen by kind, casting the three
 * untyped constructor arguments to whatever that kind needs. Kind 0 confirms a list dialog and
 * reports the selected indexes. Kind 1 opens the move or copy screen for a file from the collect
 * screen, and any kind other than 0, 1 or 2 does the same from the search screen. Kind 2 checks
 * permissions before starting the add-file flow. After the branch runs, the click is passed to the
 * analytics tracker.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.app.Dialog
import android.view.View
import com.ahzy.permission.PermissionRequester
import com.bravilin.privateencryptedwebdisk.data.bean.DialogBean
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.bravilin.privateencryptedwebdisk.module.collect.CollectFileListActivity
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.bravilin.privateencryptedwebdisk.module.home_page.AddFilePermissionDeniedAction
import com.bravilin.privateencryptedwebdisk.module.middle_page.PermissionGrantedAction
import com.bravilin.privateencryptedwebdisk.module.operate.MoveCopyFileActivity
import com.bravilin.privateencryptedwebdisk.module.search.SearchResultActivity
import com.bravilin.privateencryptedwebdisk.util.FileNameUtils
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionUtils

/**
 * The arg fields have no fixed type, and each branch casts them when the click happens. An
 * argument of the wrong type for the given kind fails with a ClassCastException at click time, not
 * when the listener is constructed.
 */
class DialogClickListener(private val kind: Int,
                          private val arg1: Any?,
                          private val arg2: Any?,
                          private val arg3: Any?
                          ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val list = arg1 as List<DialogBean>
                val dialog = arg2 as Dialog?
                val onClickNotarize = arg3 as (Int) -> Unit
                // mapIndexed is used only for its side effect. The callback fires once per
                // selected bean, so under DialogItemBinder's single-select rule it fires at most
                // once, and not at all when nothing is selected. A null selectStatus counts as
                // unselected.
                list.mapIndexed { index, dialogBean ->
                    if (dialogBean.selectStatus?.get() == true) {
                        onClickNotarize.invoke(index)
                    }
                }
                // The dialog is cancelled even when no item was selected; a null dialog is
                // skipped.
                dialog?.cancel()
            }
            1 -> {
                val activity = arg1 as CollectFileListActivity
                val fileBean = arg2 as HomeFileListBean
                val bottomDialog = arg3 as CommonBottomDialog<*>
                // The activity's own bottom dialog is dismissed first, while start receives the
                // dialog cast from arg3, which is a separately passed reference.
                activity.bottomDialog?.dismiss()
                // Folders pass 1 and other names pass 2 as the third argument to start, and the
                // second argument is 2 in both cases. fileBean.id must be non-null, or the !!
                // throws.
                if (FileNameUtils.isFolderName(fileBean.name)) {
                    MoveCopyFileActivity.Companion.start(
                        fileBean.id!!,
                        2,
                        1, bottomDialog
                    )
                } else {
                    MoveCopyFileActivity.Companion.start(
                        fileBean.id!!,
                        2,
                        2, bottomDialog
                    )
                }
            }
            2 -> {
                val bottomDialog = arg1 as CommonBottomDialog<DialogAddFileFolderBinding>
                val fragment = arg2 as MiddlePageFragment
                val bindDialog = arg3 as Ref.ObjectRef<CommonBottomDialog<*>?>
                val permission = fragment.permissions
                // When every permission in the fragment's list is already held, the bound dialog
                // is dismissed and the add-file flow starts immediately. Otherwise
                // PermissionRequester asks for the permissions with a denied action and a granted
                // action, and bindDialog is handed to the granted action as well.
                if (PermissionUtils.hasPermissions(
                        bottomDialog.requireActivity(),
                        *permission
                    )
                ) {
                    // bindDialog is a Ref holder, so its element is read at click time; if it is
                    // still null, nothing is dismissed.
                    bindDialog.element?.dismiss()
                    MiddlePageFragment.startAddFile(fragment)
                } else {
                    PermissionRequester.request(
                        bottomDialog,
                        fragment.permissions.toList(),
                        "为了保障新增文件功能正常使用需申请相机与储存权限",
                        AddFilePermissionDeniedAction(bottomDialog),
                        PermissionGrantedAction(fragment, bindDialog)
                    )
                }
            }
            else -> {
                // This is the same flow as kind 1, but it starts from the search results screen.
                val activity = arg1 as SearchResultActivity
                val fileBean = arg2 as HomeFileListBean
                val bottomDialog = arg3 as CommonBottomDialog<*>
                activity.bottomDialog?.dismiss()
                if (FileNameUtils.isFolderName(fileBean.name)) {
                    MoveCopyFileActivity.Companion.start(
                        fileBean.id!!,
                        2,
                        1, bottomDialog
                    )
                } else {
                    MoveCopyFileActivity.Companion.start(
                        fileBean.id!!,
                        2,
                        2, bottomDialog
                    )
                }
            }
        }
        // This runs after every branch unless a cast or !! above has thrown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
