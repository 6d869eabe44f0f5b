/*
 * Handles five kinds of click, chosen by the action code: pass an item click to an adapter
 * listener, download a file from the collect list or from search results, delete one file or
 * folder from the home page, and open a recent file. Each branch casts target, argument and
 * context to the types its code expects, so callers must pair them to match or a
 * ClassCastException follows. The two download branches share one flow. An empty path shows a
 * toast, missing permission starts a request, a logged-out user goes through DownloadGate, and a
 * logged-in user downloads directly. Analytics tracking runs after every branch.
 */
package ui.listener

import android.text.TextUtils
import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.common.util.CommonUtils
import com.ahzy.permission.PermissionRequester
import com.bravilin.privateencryptedwebdisk.MainActivity
import com.bravilin.privateencryptedwebdisk.data.adapter.FilePreviewLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.module.collect.CollectFileListActivity
import com.bravilin.privateencryptedwebdisk.module.collect.CollectFileOpenCallback
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.collect.CollectPermissionGrantAction
import com.bravilin.privateencryptedwebdisk.module.home_page.HomeDeleteErrorBlock
import com.bravilin.privateencryptedwebdisk.module.home_page.HomeDeleteFilesBlock
import com.bravilin.privateencryptedwebdisk.module.home_page.HomeDeleteFoldersBlock
import com.bravilin.privateencryptedwebdisk.module.home_page.HomeDeleteFoldersErrorBlock
import com.bravilin.privateencryptedwebdisk.module.home_page.HomeDeleteFoldersSuccessBlock
import com.bravilin.privateencryptedwebdisk.module.home_page.HomeDeleteSuccessBlock
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.home_page.HomeRecentlyFileAdapter
import com.bravilin.privateencryptedwebdisk.module.middle_page.FileOpenAction
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.bravilin.privateencryptedwebdisk.module.search.SearchFileOpenCallback
import com.bravilin.privateencryptedwebdisk.module.filelist.PermissionDeniedAction
import com.bravilin.privateencryptedwebdisk.module.search.SearchPermissionGrantAction
import com.bravilin.privateencryptedwebdisk.module.search.SearchResultActivity
import com.bravilin.privateencryptedwebdisk.util.DownloadGate
import com.bravilin.privateencryptedwebdisk.util.FileNameUtils
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionUtils
import toast.ToastUtils

/**
 * context is typed Any because its meaning depends on action: a view holder, an activity, a
 * fragment or a select holder. The download branches shadow it with a typed local of the same
 * name.
 */
class MultiActionClickListener(
    val action: Int,
    val target: Any,
    val argument: Any?,
    val context: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val data = target as BaseAdapter
                val holder = context as BaseViewHolder
                val itemClick = data.itemClickListener()
                if (itemClick != null) {
                    holder.adapterPosition
                    // The clicked view is passed both as the root and as the clicked view.
                    // HolderClickListener instead passes the holder's root as the first argument.
                    itemClick.onItemClick(view, view, argument)
                }
            }

            1 -> {
                val data = target as HomeFileListBean
                val dialog = argument as CommonBottomDialog<DialogFileMoreBinding>
                val context = context as CollectFileListActivity
                // A null or empty filePath stops here with a toast, and no permission or login
                // check happens.
                if (TextUtils.isEmpty(data.filePath)) {
                    ToastUtils.show(dialog, "文件不存在")
                } else if (PermissionUtils.hasPermissions(context, *context.permissions)) {
                    // A user who is not logged in goes through DownloadGate, with a callback
                    // carrying the file and the activity, instead of downloading at once.
                    if (!CommonUtils.isLogin()) {
                        val activity = dialog.requireActivity()
                        DownloadGate.runGated(
                            dialog,
                            activity,
                            CollectFileOpenCallback(data, context)
                        )
                    } else {
                        // The bottom sheet is closed and the activity prepared, and pendingFile is
                        // assigned before downloadFile runs, so it is already set when the
                        // download starts.
                        context.bottomDialog?.dismiss()
                        CollectFileListActivity.prepareDownload(context)
                        context.pendingFile = data
                        context.viewModel.downloadFile()
                    }
                } else {
                    // The request is made from the dialog. The denied action receives only the
                    // dialog, while the grant action also receives the file and the activity.
                    PermissionRequester.request(
                        dialog,
                        context.permissions.toList(),
                        "为了保障文件下载功能正常使用需申请储存权限",
                        PermissionDeniedAction(dialog),
                        CollectPermissionGrantAction(data, context, dialog)
                    )
                }

            }

            2 -> {
                // target is a Ref holding a dialog, which is dismissed before the delete starts.
                // argument is the file and context is the home fragment.
                val data = target as Ref.ObjectRef<*>
                val data2 = argument as HomeFileListBean
                val data3 = context as HomePageFragment
                (data.element as CommonBindDialog<*>?)?.dismiss()
                val data4 = ArrayList<String>()
                // A null id throws here before any delete is launched. Otherwise the list always
                // holds exactly one id.
                data4.add(data2.id!!)
                // A name that passes isFileName goes through the delete block, and any other name
                // goes through the folder delete block. Both blocks get the same user id and single-id
                // list, with the three empty strings passed the same way.
                if (FileNameUtils.isFileName(data2.name)) {
                    val model = data3.viewModel
                    val coroutine = model.launch(
                        HomeDeleteFilesBlock(
                            model,
                            data3.userId,
                            data4,
                            "",
                            "",
                            ""
                        )
                    )
                    // Success and error handlers are attached to the coroutine that launch
                    // returns.
                    coroutine.onSuccess(HomeDeleteSuccessBlock(model))
                    coroutine.onError(HomeDeleteErrorBlock())
                } else {
                    val model = data3.viewModel
                    val coroutine = model.launch(
                        HomeDeleteFoldersBlock(
                            model,
                            data3.userId,
                            data4,
                            "",
                            "",
                            ""
                        )
                    )
                    // The folder path uses its own success and error blocks, in the same order as
                    // the file path.
                    coroutine.onSuccess(HomeDeleteFoldersSuccessBlock(model))
                    coroutine.onError(HomeDeleteFoldersErrorBlock())
                }
            }

            3 -> {
                // The adapter's context must be a MainActivity, because it is cast below to switch
                // tabs or to launch the preview.
                val data = target as HomeRecentlyFileAdapter
                val data2 = argument as HomeFileListBean
                val data3 = context as HomeRecentlyFileAdapter.SelectViewHolder
                // Like the other lists: a folder opens on the my-files tab under the root level, a supported file previews.
                val activity = data.context as MainActivity
                // isFolder is compared with the string "1". Any other value, including null, is
                // treated as a file and previewed.
                if (data2.isFolder == "1") {
                    // showTab(1) must return a MiddlePageFragment or the cast throws.
                    val fragment = activity.showTab(1) as MiddlePageFragment
                    // Keeps only the first entry of folderLevels, so levels [root, A, B] become
                    // [root] before FileOpenAction opens the folder. folderLevels must be
                    // non-null.
                    fragment.folderLevels!!.run { subList(1, size).clear() }
                    FileOpenAction(data2, fragment).invoke()
                } else {
                    FilePreviewLauncher.preview(activity, data2)
                }
            }

            else -> {
                // Any code other than 0 to 3 lands here. It repeats the collect-list download flow
                // for SearchResultActivity, with a different permission message and with
                // search-specific gate and grant callbacks.
                val data = target as HomeFileListBean
                val dialog = argument as CommonBottomDialog<DialogFileMoreBinding>
                val context = context as SearchResultActivity
                if (TextUtils.isEmpty(data.filePath)) {
                    ToastUtils.show(dialog, "文件不存在")
                } else if (PermissionUtils.hasPermissions(context, *context.permissions)) {
                    if (!CommonUtils.isLogin()) {
                        val activity1 = dialog.requireActivity()
                        DownloadGate.runGated(
                            dialog,
                            activity1,
                            SearchFileOpenCallback(data, context)
                        )
                    } else {
                        context.bottomDialog?.dismiss()
                        SearchResultActivity.prepareDownload(context)
                        context.pendingFile = data
                        context.viewModel.downloadFile()
                    }
                } else {
                    PermissionRequester.request(
                        dialog,
                        context.permissions.toList(),
                        "为了保障文件更多功能正常使用需申请相机与储存权限",
                        PermissionDeniedAction(dialog),
                        SearchPermissionGrantAction(data, context, dialog)
                    )
                }

            }
        }
        // Tracking runs after every branch, including those that only show a toast or request
        // permission.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
