/*
 * Fills the action bottom sheet for one file or folder: an icon, name, size and creation time,
 * then a click listener on each of six actions, with collect, move and download hidden for
 * folders. The icon comes from a chain of a_2.g checks on fileBean with fixed suffix strings. They
 * are tried top to bottom, the first true one wins, and file_other is the fallback.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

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
import com.bravilin.privateencryptedwebdisk.module.filelist.FileRowOrDownloadClickListener
import com.bravilin.privateencryptedwebdisk.module.filelist.MoveClickListener
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Holds the file being acted on, the owning fragment and the sheet itself; the move, copy and
 * download listeners receive the sheet too.
 */
class BindMoreDialogLambda(
    private val fileBean: HomeFileListBean,
    private val fragment: MiddlePageFragment,
    private val bottomDialog: CommonBottomDialog<DialogFileMoreBinding>,
) : (DialogFileMoreBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogFileMoreBinding, dialog: Dialog) {

        // 按文件类型显示图标
        if (fileBean.isFolder == "1") {
            // isFolder is compared with the string "1", so a folder gets the directory icon
            // whatever its name.
            binding.imgLogo.setImageResource(R.drawable.file_dir)
        } else if (a_2.g(fileBean, ".txt")
            || a_2.g(fileBean, ".doc")
            || a_2.g(fileBean, ".docx")
        ) {
            binding.imgLogo.setImageResource(R.drawable.file_text)
        } else if (a_2.g(fileBean, ".xls")
            || a_2.g(fileBean, ".xlsx")
        ) {
            binding.imgLogo.setImageResource(R.drawable.file_excle)
        } else if (a_2.g(fileBean, ".pdf")) {
            binding.imgLogo.setImageResource(R.drawable.file_pdf)
        } else if (a_2.g(fileBean, ".ppt")) {
            binding.imgLogo.setImageResource(R.drawable.file_ppt)
        } else if (a_2.g(fileBean, ".jpg")
            || a_2.g(fileBean, ".png")
            || a_2.g(fileBean, ".jpg")
            || a_2.g(fileBean, ".jpeg")
            || a_2.g(fileBean, ".img")
        ) {
            // A thumbnail is loaded only when fileUrlString is non-null and
            // CollectCountHelper.count is above zero; a count of 0 or a missing URL keeps the
            // static image icon.
            if (fileBean.fileUrlString != null) {
                if (CollectCountHelper.count(fileBean) > 0) {
                    // Glide.with(bottomDialog) scopes the request to the sheet, and the
                    // placeholder shows until the load finishes.
                    Glide.with(bottomDialog)
                        .load(fileBean.fileUrlString)
                        .placeholder(R.drawable.file_image)
                        .into(binding.imgLogo)
                } else {
                    binding.imgLogo.setImageResource(R.drawable.file_image)
                }
            } else {
                binding.imgLogo.setImageResource(R.drawable.file_image)
            }
        } else if (a_2.g(fileBean, ".mp4")
            || a_2.g(fileBean, ".avi")
            || a_2.g(fileBean, ".rmvb")
            || a_2.g(fileBean, ".mov")
        ) {
            // Same rule as for images, with the video drawable as both placeholder and fallback.
            if (fileBean.fileUrlString != null) {
                if (CollectCountHelper.count(fileBean) > 0) {
                    Glide.with(bottomDialog)
                        .load(fileBean.fileUrlString)
                        .placeholder(R.drawable.file_vido)
                        .into(binding.imgLogo)
                } else {
                    binding.imgLogo.setImageResource(R.drawable.file_vido)
                }
            } else {
                binding.imgLogo.setImageResource(R.drawable.file_vido)
            }
        } else if (a_2.g(fileBean, ".mp3")
            || a_2.g(fileBean, ".wma")
            || a_2.g(fileBean, ".aac")
        ) {
            binding.imgLogo.setImageResource(R.drawable.file_music)
        } else {
            binding.imgLogo.setImageResource(R.drawable.file_other)
        }

        binding.tvName.text = fileBean.name
        // TextUtils.isEmpty is true for null as well as "", so a missing size removes tvSize from
        // the layout instead of leaving a blank line.
        if (!TextUtils.isEmpty(fileBean.sizeMb)) {
            binding.tvSize.text = fileBean.sizeMb
            binding.tvSize.visibility = View.VISIBLE
        } else {
            binding.tvSize.visibility = View.GONE
        }

        binding.tvTime.text = fileBean.createTime
        if (fileBean.isFolder == "1") {
            // Folders lose collect, move and download; this repeats the isFolder test used for the
            // icon.
            binding.tvCollect.visibility = View.GONE
            binding.tvMove.visibility = View.GONE
            binding.tvDownlaod.visibility = View.GONE
        }

        // Listeners are attached to all six actions even when a view is GONE; a GONE view receives
        // no taps, so the folder case is still covered.
        binding.tvCollect.setOnClickListener(CollectClickListener(fragment,fileBean, 2))

        binding.tvMove.setOnClickListener(MoveClickListener(1, fileBean,bottomDialog,fragment))

        binding.tvCopy.setOnClickListener(CopyClickListener(3, fragment,fileBean,bottomDialog))

        binding.tvRename.setOnClickListener(RenameClickListener(3, fragment,fileBean))

        binding.tvDownlaod.setOnClickListener(FileRowOrDownloadClickListener(2, fileBean,bottomDialog,fragment))

        binding.tvDelete.setOnClickListener(DeleteClickListener(4, fragment,fileBean))
    }
}
