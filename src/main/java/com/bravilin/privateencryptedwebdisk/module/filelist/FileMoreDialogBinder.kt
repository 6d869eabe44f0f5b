/*
 * Fills the bottom-sheet dialog for one file. It picks an icon from the file's kind, shows the
 * name, size and creation time, and hides the collect, move and download actions for folders. It
 * then attaches a click listener to each action button. Every listener receives this same file
 * bean and the activity, so each action works on the file the sheet was opened for.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.appcompat.graphics.drawable.a_2
import com.ahzy.common.module.DeleteClickListener
import com.ahzy.common.module.main.CollectClickListener
import com.ahzy.common.module.policy.CopyClickListener
import com.ahzy.common.module.policy.RenameClickListener
import com.bumptech.glide.Glide
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.collect.CollectCountHelper
import com.rainy.dialog.buttom.CommonBottomDialog

internal class FileMoreDialogBinder(
    private val fileBean: HomeFileListBean,
    private val activity: DiskFileListActivity,
    private val bottomDialog: CommonBottomDialog<DialogFileMoreBinding>,
) : (DialogFileMoreBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogFileMoreBinding, dialog: Dialog) {
        // icon by file type; images and videos load a preview from their url when one is available
        when {
            fileBean.isFolder == "1" -> binding.imgLogo.setImageResource(R.mipmap.img_file_folder)
            a_2.g(fileBean, ".txt") || a_2.g(fileBean, ".doc") || a_2.g(fileBean, ".docx") -> binding.imgLogo.setImageResource(
                R.mipmap.img_file_word
            )

            a_2.g(fileBean, ".xls") || a_2.g(fileBean, ".xlsx") -> binding.imgLogo.setImageResource(R.mipmap.img_file_exl)
            a_2.g(fileBean, ".pdf") -> binding.imgLogo.setImageResource(R.mipmap.img_file_pdf)
            a_2.g(fileBean, ".ppt") -> binding.imgLogo.setImageResource(R.mipmap.img_file_ppt)
            a_2.g(fileBean, ".jpg") || a_2.g(fileBean, ".png") || a_2.g(fileBean, ".jpg") || a_2.g(fileBean, ".jpeg") || a_2.g(fileBean, ".img") -> {
                // A remote preview loads only when a url exists and the count from
                // CollectCountHelper is above zero. The image icon serves as the placeholder while
                // it loads, and it is also the fallback in every other case.
                if (fileBean.fileUrlString != null && CollectCountHelper.count(fileBean) > 0) {
                    Glide.with(bottomDialog).load(fileBean.fileUrlString)
                        .placeholder(R.mipmap.img_file_img).into(binding.imgLogo)
                } else {
                    binding.imgLogo.setImageResource(R.mipmap.img_file_img)
                }
            }

            a_2.g(fileBean, ".mp4") || a_2.g(fileBean, ".avi") || a_2.g(fileBean, ".rmvb") || a_2.g(fileBean, ".mov") -> {
                // Videos follow the same rule as images, with the video icon as placeholder and
                // fallback.
                if (fileBean.fileUrlString != null && CollectCountHelper.count(fileBean) > 0) {
                    Glide.with(bottomDialog).load(fileBean.fileUrlString)
                        .placeholder(R.mipmap.img_file_vid).into(binding.imgLogo)
                } else {
                    binding.imgLogo.setImageResource(R.mipmap.img_file_vid)
                }
            }

            a_2.g(fileBean, ".mp3") || a_2.g(fileBean, ".wma") || a_2.g(fileBean, ".aac") -> binding.imgLogo.setImageResource(
                R.mipmap.img_file_audio
            )

            else -> binding.imgLogo.setImageResource(R.mipmap.img_file_num)
        }

        binding.tvName.setText(fileBean.name)
        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing size
        // hides the view instead of showing blank text.
        if (TextUtils.isEmpty(fileBean.sizeMb)) {
            binding.tvSize.setVisibility(View.GONE)
        } else {
            binding.tvSize.setText(fileBean.sizeMb)
            binding.tvSize.setVisibility(View.VISIBLE)
        }
        binding.tvTime.setText(fileBean.createTime)
        // isFolder is compared as the string "1", so any other value, including null, counts as a
        // file.
        if (fileBean.isFolder == "1") {
            binding.tvCollect.setVisibility(View.GONE)
            binding.tvMove.setVisibility(View.GONE)
            binding.tvDownlaod.setVisibility(View.GONE)
        }

        // Listeners are attached even to views hidden above. Move, copy and download also get the
        // dialog.
        binding.tvCollect.setOnClickListener(CollectClickListener(activity, fileBean, 1))
        binding.tvMove.setOnClickListener(MoveClickListener(0, fileBean, bottomDialog, activity))
        binding.tvCopy.setOnClickListener(CopyClickListener(1, activity, fileBean, bottomDialog))
        binding.tvRename.setOnClickListener(RenameClickListener(1, activity, fileBean))
        binding.tvDownlaod.setOnClickListener(FileRowOrDownloadClickListener(1, fileBean, bottomDialog, activity))
        binding.tvDelete.setOnClickListener(DeleteClickListener(3, activity, fileBean))
    }
}
