/*
 * Checks the name typed into the rename dialog and, if it passes, closes the dialogs and starts a
 * rename request for a file or folder. The branch number picks the host screen, whose view model
 * and user id the request uses. The activity and middle-page branches also turn the host's sort
 * setting into three sort fields and attach their own success and error handlers. The home-page
 * branch calls the API directly. Each branch reports the click to the Sensors tracker at its end,
 * whether or not the input passed.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.text.TextUtils
import android.view.View
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.module.home_page.HomePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.CheckResultSuspendLambda
import com.bravilin.privateencryptedwebdisk.module.middle_page.FreeSpaceErrorLogSuspendLambda
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageRenameFileCoroutine
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageRenameFolderCoroutine
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import toast.ToastUtils

/**
 * The listener holds what was captured when the dialog was bound: binding supplies the edited text
 * at click time, dialog anchors the warning toasts, and dialogRef holds the dialog that is
 * dismissed once the input is accepted.
 */
class RenameConfirmClickListener(
    val item: HomeFileListBean,
    val binding: DialogRenameFileBinding,
    val dialog: CommonBindDialog<DialogRenameFileBinding>,
    val dialogRef: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>,
    val target: Any,
    val branch: Int
) : View.OnClickListener {

    /**
     * Branch 0 expects a DiskFileListActivity as target, branch 2 a HomePageFragment and any other
     * branch a MiddlePageFragment; a mismatch throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val act = target as DiskFileListActivity
                // Folders and files differ in length limit (40 against 100 characters) and in
                // whether the suffix is appended; isFolder is compared with the string "1", so any
                // other value, null included, is handled as a file.
                if (item.isFolder == "1") { // folder
                    // An empty title is rejected first, so the length check only sees non-empty
                    // input; both rejections leave every dialog open.
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件夹名称")
                    } else if (binding.etTitle.text.length > 40) {
                        ToastUtils.show(dialog, "文件夹名称最大长度40个字符")
                    } else {
                        // The rename dialog and the host's bottom sheet are both closed before the
                        // request starts; the safe calls skip either one if it is null.
                        dialogRef.element?.dismiss()
                        act.bottomSheetDialog?.dismiss()

                        val vm = act.viewModel
                        val folderName = binding.etTitle.text.toString()
                        // A null id throws NullPointerException at this point.
                        val id = item.id!!
                        // Sort orders for name, update time and size; the unused ones stay empty
                        val (name, update, size) = act.screenType.let {
                            // Example: screenType "最大" gives ("", "", "asc"), so only size is
                            // sorted ascending; any unmatched value leaves all three empty.
                            when (it) {
                                "A-Z" -> arrayOf("asc", "", "")
                                "Z-A" -> arrayOf("desc", "", "")
                                "最大" -> arrayOf("", "", "asc")
                                "最小" -> arrayOf("", "", "desc")
                                "更新" -> arrayOf("", "asc", "")
                                "更早" -> arrayOf("", "desc", "")
                                else -> arrayOf("", "", "")
                            }
                        }
                        // The returned object routes the result: success goes to
                        // FileListLoadHandler and failure to FreeSpaceErrorLogSuspendLambda.
                        val coroutine = vm.launch(
                            RenameFolderCoroutine(vm, id, folderName, act.userId, name, update, size)
                        )
                        coroutine.onSuccess(FileListLoadHandler(vm))
                        coroutine.onError(FreeSpaceErrorLogSuspendLambda())
                    }
                } else {
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件名称")
                    } else if (binding.etTitle.text.length > 100) {
                        ToastUtils.show(dialog, "文件名称最大长度100个字符")
                    } else {
                        dialogRef.element?.dismiss()
                        act.bottomSheetDialog?.dismiss()

                        val vm = act.viewModel
                        // The file name is rebuilt from both fields, e.g. title "report" and
                        // suffix "pdf" give "report.pdf".
                        val newName = binding.etTitle.text.toString() + "." + binding.etSuffix.text.toString()
                        val id = item.id!!
                        val (nameS, updateS, sizeS) = act.screenType.let {
                            when (it) {
                                "A-Z" -> arrayOf("asc", "", "")
                                "Z-A" -> arrayOf("desc", "", "")
                                "最大" -> arrayOf("", "", "asc")
                                "最小" -> arrayOf("", "", "desc")
                                "更新" -> arrayOf("", "asc", "")
                                "更早" -> arrayOf("", "desc", "")
                                else -> arrayOf("", "", "")
                            }
                        }
                        // Unlike the folder path above, the file path shows the loading state
                        // before launching.
                        vm.showLoading()
                        val coroutine = vm.launch(
                            RenameFileCoroutine(vm, id, newName, act.userId, nameS, updateS, sizeS)
                        )
                        coroutine.onSuccess(FileListRefreshHandler(vm))
                        // Failures go to AccountSpaceErrorHandler here, not to the logging lambda
                        // used for folders.
                        coroutine.onError(AccountSpaceErrorHandler(vm))
                    }
                }
                // Runs after every outcome of branch 0, rejected input included.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                // Same checks and limits as branch 0, for the home page.
                val frag = target as HomePageFragment
                val folder = item.isFolder == "1"
                if (TextUtils.isEmpty(binding.etTitle.text)) {
                    ToastUtils.show(dialog, if (folder) "请输入文件夹名称" else "请输入文件名称")
                } else if (binding.etTitle.text.length > if (folder) 40 else 100) {
                    ToastUtils.show(dialog, if (folder) "文件夹名称最大长度40个字符" else "文件名称最大长度100个字符")
                } else {
                    dialogRef.element?.dismiss()
                    frag.bottomSheetDialog?.dismiss()
                    val vm = frag.viewModel
                    val id = item.id!!
                    // The if is the right operand of +, so a folder keeps the bare title while a
                    // file gets a dot and its suffix appended.
                    val newName = binding.etTitle.text.toString() + if (folder) "" else "." + binding.etSuffix.text.toString()
                    // This branch passes empty sort fields and the literals "1" and "10" straight
                    // to the API and registers no error handler; on success it posts true to
                    // renameLiveData only when the response code is 200.
                    vm.launch {
                        if (folder) vm.api.doRenameFolder(id, newName, frag.userId, "", "", "", "1", "10")
                        else vm.api.doRenameFile(id, newName, frag.userId, "", "", "", "1", "10")
                    }.onSuccess { if (it.code == 200) vm.renameLiveData.postValue(true) }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // This branch mirrors branch 0 but reads frag.sortType and uses the MiddlePage
                // coroutines. It checks results with CheckResultSuspendLambda for both kinds of
                // item and shows no loading state.
                val frag = target as MiddlePageFragment
                if (item.isFolder == "1") { // folder
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件夹名称")
                    } else if (binding.etTitle.text.length > 40) {
                        ToastUtils.show(dialog, "文件夹名称最大长度40个字符")
                    } else {
                        dialogRef.element?.dismiss()
                        frag.bottomSheetDialog?.dismiss()

                        val vm = frag.viewModel
                        val folderName = binding.etTitle.text.toString()
                        val id = item.id!!
                        val (name, update, size) = frag.sortType.let {
                            when (it) {
                                "A-Z" -> arrayOf("asc", "", "")
                                "Z-A" -> arrayOf("desc", "", "")
                                "最大" -> arrayOf("", "", "asc")
                                "最小" -> arrayOf("", "", "desc")
                                "更新" -> arrayOf("", "asc", "")
                                "更早" -> arrayOf("", "desc", "")
                                else -> arrayOf("", "", "")
                            }
                        }
                        val coroutine = vm.launch(
                            MiddlePageRenameFolderCoroutine(vm, id, folderName, frag.userId, name, update, size)
                        )
                        coroutine.onSuccess(CheckResultSuspendLambda(vm))
                        coroutine.onError(FreeSpaceErrorLogSuspendLambda())
                    }
                } else {
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件名称")
                    } else if (binding.etTitle.text.length > 100) {
                        ToastUtils.show(dialog, "文件名称最大长度100个字符")
                    } else {
                        dialogRef.element?.dismiss()
                        frag.bottomSheetDialog?.dismiss()

                        val vm = frag.viewModel
                        // Same composition as branch 0: title, a dot, then suffix.
                        val newName = binding.etTitle.text.toString() + "." + binding.etSuffix.text.toString()
                        val id = item.id!!
                        val (name, update, size) = frag.sortType.let {
                            when (it) {
                                "A-Z" -> arrayOf("asc", "", "")
                                "Z-A" -> arrayOf("desc", "", "")
                                "最大" -> arrayOf("", "", "asc")
                                "最小" -> arrayOf("", "", "desc")
                                "更新" -> arrayOf("", "asc", "")
                                "更早" -> arrayOf("", "desc", "")
                                else -> arrayOf("", "", "")
                            }
                        }
                        val coroutine = vm.launch(
                            MiddlePageRenameFileCoroutine(vm, id, newName, frag.userId, name, update, size)
                        )
                        coroutine.onSuccess(CheckResultSuspendLambda(vm))
                        coroutine.onError(FreeSpaceErrorLogSuspendLambda())
                    }
                }
                // Tracked for every outcome, as in the other branches.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
