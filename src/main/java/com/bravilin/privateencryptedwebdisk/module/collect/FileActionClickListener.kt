/*
 * Click listener that turns a dialog button press into a view-model request or a permission check.
 * The first constructor takes the item, host, dialog ref and type. The second always gives type 1
 * for the add-file bottom dialog on the home page. For a delete, the dialog in dialogRef is
 * dismissed first. A one-id list and three sort keys, derived from the host's screenType, then go
 * to a remove lambda launched on the host's view model, and success and error handlers are
 * attached to the returned launcher. Every branch ends by reporting the click.
 */
package com.bravilin.privateencryptedwebdisk.module.collect

import android.view.View
import com.ahzy.permission.PermissionRequester
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogAddFileFolderBinding
import com.bravilin.privateencryptedwebdisk.module.base.MYBaseActivity
import com.bravilin.privateencryptedwebdisk.module.home_page.AddFilePermissionDeniedAction
import com.bravilin.privateencryptedwebdisk.module.home_page.DismissAndRefreshAction
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.search.RemoveFileLambda
import com.bravilin.privateencryptedwebdisk.module.search.RemoveFolderLambda
import com.bravilin.privateencryptedwebdisk.module.search.ResultOpSuccessLambda
import com.bravilin.privateencryptedwebdisk.module.search.SearchResultActivity
import com.bravilin.privateencryptedwebdisk.module.search.SearchResultErrorLambda
import com.bravilin.privateencryptedwebdisk.util.FileNameUtils
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionUtils

// Type 0 deletes a file from the collect list, type 1 checks permissions before adding a file,
// any other type deletes a file or folder from the search results.
class FileActionClickListener : View.OnClickListener {
    /**
     * Chooses the branch in onClick and so fixes what item and host are cast to.
     */
    @JvmField
    val type: Int

    /**
     * A HomeFileListBean for the delete types, a CommonBottomDialog for type 1.
     */
    @JvmField
    val item: Any

    /**
     * CollectFileListActivity for type 0, HomePageFragment for type 1, SearchResultActivity
     * otherwise; the casts in onClick throw on any mismatch.
     */
    @JvmField
    val host: Any

    /**
     * Read only when clicked, so the dialog may be stored into it after the listener is built; a
     * null element just skips the dismiss.
     */
    @JvmField
    val dialogRef: Ref.ObjectRef<*>

    /**
     * The host is declared as MYBaseActivity, but onClick casts it by type, so it must be a
     * CollectFileListActivity for type 0 and a SearchResultActivity for the other delete types.
     */
    constructor(dialogRef: Ref.ObjectRef<*>, bean: HomeFileListBean, activity: MYBaseActivity<*, *>, type: Int) {
        this.type = type
        this.dialogRef = dialogRef
        this.item = bean
        this.host = activity
    }

    /**
     * Item is the bottom dialog that owns the button; it supplies the activity for the permission
     * check and is the object the permission request is made on.
     */
    constructor(dialog: CommonBottomDialog<*>, fragment: HomePageFragment, dialogRef: Ref.ObjectRef<*>) {
        this.type = 1
        this.item = dialog
        this.host = fragment
        this.dialogRef = dialogRef
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val file = item as HomeFileListBean
                val collectFileListActivity = host as CollectFileListActivity
                val bindDialog = dialogRef.element as CommonBindDialog<*>?
                bindDialog?.dismiss()
                val array = ArrayList<String>()
                // A null id throws here, after the dialog has already been dismissed, so no
                // request is sent.
                array.add(file.id!!)
                val viewModel = collectFileListActivity.viewModel
                val userId = collectFileListActivity.userId
                // screenType holds one label, so at most one of the three sort keys is non-empty:
                // for example "A-Z" gives nameSort "asc" while timeSort and sizeSort stay "", and
                // an unknown label leaves all three empty.
                val timeSort = when (collectFileListActivity.screenType) {
                    "更新" -> "asc"
                    "更早" -> "desc"
                    else -> ""
                }
                val nameSort = when (collectFileListActivity.screenType) {
                    "A-Z" -> "asc"
                    "Z-A" -> "desc"
                    else -> ""
                }
                val sizeSort = when (collectFileListActivity.screenType) {
                    "最大" -> "asc"
                    "最小" -> "desc"
                    else -> ""
                }
                // The remove lambda takes the keys in name, time, size order, not the order they
                // are computed in; launch returns the launcher that the callbacks are attached to
                // next.
                val launcher = viewModel.launch(
                    RemoveCollectLambda(viewModel, userId, array, nameSort, timeSort, sizeSort)
                )
                // Only a result with code 200 posts true to resultLiveData; the error path only
                // logs the throwable's message.
                launcher.onSuccess(CollectResultHandler(viewModel))
                launcher.onError(FreeSpaceErrorLogger())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val dialog = item as CommonBottomDialog<DialogAddFileFolderBinding>
                val fragment = host as HomePageFragment
                val activity = dialog.requireActivity()
                // Permissions are checked against the dialog's activity; when all are granted, the
                // add-file flow starts at once without a request.
                if (PermissionUtils.hasPermissions(activity, *fragment.permissions)) {
                    // This dismisses what dialogRef holds, not the dialog in item.
                    val bottomDialog = dialogRef.element as CommonBottomDialog<*>?
                    bottomDialog?.dismiss()
                    HomePageFragment.addNewFile(fragment)
                } else {
                    // Asks for the fragment's permissions through the dialog, with a rationale
                    // text and two callbacks: AddFilePermissionDeniedAction on the dialog and
                    // DismissAndRefreshAction on the fragment and ref.
                    PermissionRequester.request(
                        dialog,
                        fragment.permissions.toList(),
                        "\u4e3a\u4e86\u4fdd\u969c\u65b0\u589e\u6587\u4ef6\u529f\u80fd\u6b63\u5e38\u4f7f\u7528\u9700\u7533\u8bf7\u76f8\u673a\u4e0e\u50a8\u5b58\u6743\u9650",
                        AddFilePermissionDeniedAction(dialog),
                        DismissAndRefreshAction(fragment, dialogRef as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>)
                    )
                }
                // The click is reported right after the check or request starts, whatever the
                // permission result.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // Uses the same one-id list and screenType sort mapping as type 0, but on the
                // search activity's view model, with success going to ResultOpSuccessLambda and
                // errors to SearchResultErrorLambda.
                val file = item as HomeFileListBean
                val searchResultActivity = host as SearchResultActivity
                val bindDialog = dialogRef.element as CommonBindDialog<*>?
                bindDialog?.dismiss()
                val array = ArrayList<String>()
                array.add(file.id!!)
                // The result picks the branch. True uses RemoveFileLambda and false uses
                // RemoveFolderLambda, and both get the same one-id list and sort keys.
                val isFile = FileNameUtils.isFileName(file.name)
                val viewModel = searchResultActivity.viewModel
                if (isFile) {
                    val userId = searchResultActivity.userId
                    val timeSort = when (searchResultActivity.screenType) {
                        "更新" -> "asc"
                        "更早" -> "desc"
                        else -> ""
                    }
                    val nameSort = when (searchResultActivity.screenType) {
                        "A-Z" -> "asc"
                        "Z-A" -> "desc"
                        else -> ""
                    }
                    val sizeSort = when (searchResultActivity.screenType) {
                        "最大" -> "asc"
                        "最小" -> "desc"
                        else -> ""
                    }
                    val launcher = viewModel.launch(
                        RemoveFileLambda(viewModel, userId, array, nameSort, timeSort, sizeSort)
                    )
                    launcher.onSuccess(ResultOpSuccessLambda(viewModel))
                    launcher.onError(SearchResultErrorLambda())
                } else {
                    val userId = searchResultActivity.userId
                    val timeSort = when (searchResultActivity.screenType) {
                        "更新" -> "asc"
                        "更早" -> "desc"
                        else -> ""
                    }
                    val nameSort = when (searchResultActivity.screenType) {
                        "A-Z" -> "asc"
                        "Z-A" -> "desc"
                        else -> ""
                    }
                    val sizeSort = when (searchResultActivity.screenType) {
                        "最大" -> "asc"
                        "最小" -> "desc"
                        else -> ""
                    }
                    val launcher = viewModel.launch(
                        RemoveFolderLambda(viewModel, userId, array, nameSort, timeSort, sizeSort)
                    )
                    launcher.onSuccess(ResultOpSuccessLambda(viewModel))
                    launcher.onError(SearchResultErrorLambda())
                }
                // Reported once for either branch after the request is launched.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
