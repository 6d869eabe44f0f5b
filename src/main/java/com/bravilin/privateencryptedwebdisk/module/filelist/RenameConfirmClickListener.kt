package com.bravilin.privateencryptedwebdisk.module.filelist

import android.text.TextUtils
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.coroutine.CoroutineLauncher
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogRenameFileBinding
import com.bravilin.privateencryptedwebdisk.module.middle_page.CheckResultSuspendLambda
import com.bravilin.privateencryptedwebdisk.module.middle_page.FreeSpaceErrorLogSuspendLambda
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageFragment
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageRenameFileCoroutine
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageRenameFolderCoroutine
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageRenameFolderErrorHandler
import com.bravilin.privateencryptedwebdisk.module.middle_page.MiddlePageRenameFolderSuccessHandler
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import toast.ToastUtils

class RenameConfirmClickListener(
    val item: HomeFileListBean,
    val binding: DialogRenameFileBinding,
    val dialog: CommonBindDialog<DialogRenameFileBinding>,
    val dialogRef: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>,
    val target: Any,
    val branch: Int
) : View.OnClickListener {

    /**
     * Branch 0 expects a DiskFileListActivity as target and any other branch a MiddlePageFragment;
     * a mismatch throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val act = target as DiskFileListActivity
                // Folders are marked by isFolder "1"; any other value, including null, takes the
                // file path.
                if (item.isFolder == "1") { // folder
                    // Only emptiness is checked, so a name of spaces passes. On a failed check the
                    // toast shows and the dialog stays open for correction.
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件夹名称")
                    } else if (binding.etTitle.text.length > 40) {
                        ToastUtils.show(dialog, "文件夹名称最大长度40个字符")
                    } else {
                        // Both dialogs close before the request starts, so a failed rename leaves
                        // them closed.
                        dialogRef.element?.dismiss()
                        act.bottomSheetDialog?.dismiss()

                        val vm = act.getViewModel()
                        val folderName = binding.etTitle.text.toString()
                        // A null id throws here, after the dialogs are already dismissed.
                        val id = item.id!!
                        // Sort orders for name, update time and size; the unused ones stay empty
                        val (name, update, size) = act.screenType.let {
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
                        val coroutine = BaseViewModel.launch(
                            vm,
                            RenameFileCoroutine(vm, id, folderName, act.userId, name, update, size, null)
                        )
                        CoroutineLauncher.onSuccess(coroutine, RenameFileSuccessHandler(vm, null))
                        CoroutineLauncher.onError(coroutine, RenameFileErrorHandler(null))
                    }
                } else {
                    // The limit covers only the title field. The suffix and the dot are added
                    // later and are not counted.
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件名称")
                    } else if (binding.etTitle.text.length > 100) {
                        ToastUtils.show(dialog, "文件名称最大长度100个字符")
                    } else {
                        dialogRef.element?.dismiss()
                        act.bottomSheetDialog?.dismiss()

                        val vm = act.getViewModel()
                        // Title "report" and suffix "pdf" give "report.pdf". An empty suffix still
                        // leaves a trailing dot, as in "report.".
                        val newName = binding.etTitle.text.toString() + "." + binding.etSuffix.text.toString()
                        val id = item.id!!
                        // Same screenType mapping as the folder path. Exactly one field is set, or
                        // none for an unknown type.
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
                        BaseViewModel.showLoading(vm)
                        val coroutine = BaseViewModel.launchTask(
                            vm,
                            RenameFolderCoroutine(vm, id, newName, act.userId, nameS, updateS, sizeS, null)
                        )
                        CoroutineLauncher.onSuccess(coroutine, RenameFolderSuccessHandler(vm, null))
                        CoroutineLauncher.onError(coroutine, RenameFolderErrorHandler(vm, null))
                    }
                }
                // Tracking runs on every tap, including taps refused by validation.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // Same checks and limits as branch 0, but against the fragment's dialog, view
                // model, user id and screenType.
                val frag = target as MiddlePageFragment
                if (item.isFolder == "1") { // folder
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件夹名称")
                    } else if (binding.etTitle.text.length > 40) {
                        ToastUtils.show(dialog, "文件夹名称最大长度40个字符")
                    } else {
                        dialogRef.element?.dismiss()
                        frag.bottomSheetDialog?.dismiss()

                        val vm = frag.getViewModel()
                        val folderName = binding.etTitle.text.toString()
                        val id = item.id!!
                        val (name, update, size) = frag.screenType.let {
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
                        val coroutine = BaseViewModel.launch(
                            vm,
                            MiddlePageRenameFileCoroutine(vm, id, folderName, frag.userId, name, update, size, null)
                        )
                        CoroutineLauncher.onSuccess(coroutine, CheckResultSuspendLambda(vm, null))
                        CoroutineLauncher.onError(coroutine, FreeSpaceErrorLogSuspendLambda(null))
                    }
                } else {
                    if (TextUtils.isEmpty(binding.etTitle.text)) {
                        ToastUtils.show(dialog, "请输入文件名称")
                    } else if (binding.etTitle.text.length > 100) {
                        ToastUtils.show(dialog, "文件名称最大长度100个字符")
                    } else {
                        dialogRef.element?.dismiss()
                        frag.bottomSheetDialog?.dismiss()

                        val vm = frag.getViewModel()
                        val newName = binding.etTitle.text.toString() + "." + binding.etSuffix.text.toString()
                        val id = item.id!!
                        val (name, update, size) = frag.screenType.let {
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
                        val coroutine = BaseViewModel.launch(
                            vm,
                            MiddlePageRenameFolderCoroutine(vm, id, newName, frag.userId, name, update, size, null)
                        )
                        CoroutineLauncher.onSuccess(coroutine, MiddlePageRenameFolderSuccessHandler(vm, null))
                        CoroutineLauncher.onError(coroutine, MiddlePageRenameFolderErrorHandler(null))
                    }
                }
                // Tracking runs on every tap, including taps refused by validation.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
