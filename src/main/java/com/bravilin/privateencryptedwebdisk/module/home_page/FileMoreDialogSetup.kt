/*
 * Fills the more-actions bottom sheet for one HomeFileListBean. The class is itself a function of
 * the sheet's binding and Dialog, so it can be passed wherever such a callback is expected. On
 * invoke it picks an icon, writes the name, size and creation time, and hides the collect, move
 * and download entries for folders. It then wires one listener per action. Each listener gets the
 * same fileBean and fragment, and the move, copy and download listeners also get bottomDialog, so
 * every action works on the row that opened the sheet.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.appcompat.graphics.drawable.a_2
import com.ahzy.common.module.DeleteClickListener
import com.ahzy.common.module.main.CollectClickListener
import com.ahzy.common.module.policy.CopyClickListener
import com.ahzy.common.module.policy.DownloadClickListener
import com.ahzy.common.module.policy.RenameClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.databinding.DialogFileMoreBinding
import com.bravilin.privateencryptedwebdisk.module.collect.CollectCountHelper
import com.bravilin.privateencryptedwebdisk.module.filelist.MoveClickListener
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * 文件更多操作BottomSheet Dialog的设置
 * 包含：收藏、移动、复制、重命名、下载、删除等操作
 */
class FileMoreDialogSetup(
    private val fileBean: HomeFileListBean,
    private val fragment: HomePageFragment,
    private val bottomDialog: CommonBottomDialog<DialogFileMoreBinding>
) : (DialogFileMoreBinding, Dialog) -> Unit {

    /**
     * Runs once for each binding the sheet hands over. The icon chain below is tried top to
     * bottom, testing fileBean against each suffix string with a_2.g, and the first matching
     * branch wins. Folders are caught first by isFolder equal to the string "1", so a folder never
     * reaches the suffix tests.
     */
    override fun invoke(binding: DialogFileMoreBinding, dialog: Dialog) {
        // 设置文件图标
        if (fileBean.isFolder == "1") {
            binding.imgLogo.setImageResource(R.drawable.icon_file_folder)
        } else if (a_2.g(fileBean, ".txt")
            || a_2.g(fileBean, ".doc")
            || a_2.g(fileBean, ".docx")
        ) {
            binding.imgLogo.setImageResource(R.drawable.icon_file_word)
        } else if (a_2.g(fileBean, ".xls")
            || a_2.g(fileBean, ".xlsx")
        ) {
            binding.imgLogo.setImageResource(R.drawable.icon_file_excel)
        } else if (a_2.g(fileBean, ".pdf")) {
            binding.imgLogo.setImageResource(R.drawable.icon_file_pdf)
        } else if (a_2.g(fileBean, ".ppt")
        ) {
            binding.imgLogo.setImageResource(R.drawable.icon_file_ppt)
        } else if (a_2.g(fileBean, ".jpg")
            || a_2.g(fileBean, ".png")
            || a_2.g(fileBean, ".jpg")
            || a_2.g(fileBean, ".jpeg")
            || a_2.g(fileBean, ".img")
        ) {
            // An image row loads a remote thumbnail only when fileUrlString is non-null and
            // CollectCountHelper.count returns more than zero. A null URL or a count of 0 sets the
            // static image drawable instead, and the same drawable shows as the placeholder while
            // a Glide load runs.
            if (fileBean.fileUrlString != null && CollectCountHelper.count(fileBean) > 0) {
                (Glide.with(bottomDialog)
                    .load(fileBean.fileUrlString)
                    .placeholder(R.drawable.icon_file_image) as RequestBuilder<*>).into(binding.imgLogo)
            } else {
                binding.imgLogo.setImageResource(R.drawable.icon_file_image)
            }
        } else if (a_2.g(fileBean, ".mp4")
            || a_2.g(fileBean, ".avi")
            || a_2.g(fileBean, ".rmvb")
            || a_2.g(fileBean, ".mov")
        ) {
            // Same rule as the image branch, with the video drawable as both placeholder and
            // fallback.
            if (fileBean.fileUrlString != null && CollectCountHelper.count(fileBean) > 0) {
                (Glide.with(bottomDialog)
                    .load(fileBean.fileUrlString)
                    .placeholder(R.drawable.icon_file_video) as RequestBuilder<*>).into(binding.imgLogo)
            } else {
                binding.imgLogo.setImageResource(R.drawable.icon_file_video)
            }
        } else if (a_2.g(fileBean, ".mp3")
            || a_2.g(fileBean, ".wma")
            || a_2.g(fileBean, ".aac")
        ) {
            binding.imgLogo.setImageResource(R.drawable.icon_file_music)
        } else {
            // Reached only when no earlier test matched.
            binding.imgLogo.setImageResource(R.drawable.icon_file_other)
        }

        // 设置文件名
        binding.tvName.text = fileBean.name

        // 设置文件大小
        if (!TextUtils.isEmpty(fileBean.sizeMb)) {
            // The size is shown exactly as stored, with no unit appended.
            binding.tvSize.text = "${fileBean.sizeMb}"
            binding.tvSize.visibility = View.VISIBLE
        } else{
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // size. GONE rather than INVISIBLE lets the row collapse.
            binding.tvSize.visibility = View.GONE
        }

        // 设置时间
        binding.tvTime.text =
            fileBean.createTime

        //如果为文件夹的话,屏蔽收藏
        if (fileBean.isFolder == "1") {
            //收藏
            binding.tvCollect.visibility = View.GONE
            //移动
            binding.tvMove.visibility = View.GONE
            //下载
            binding.tvDownlaod.visibility = View.GONE
        }
        // 收藏按钮点击
        binding.tvCollect.setOnClickListener(
            CollectClickListener(
                fragment,
                fileBean, 3
            )
        )

        // 移动按钮点击
        binding.tvMove.setOnClickListener(
            MoveClickListener(
                2,
                fileBean,
                bottomDialog,
                fragment
            )
        )

        // 复制按钮点击
        binding.tvCopy.setOnClickListener(
            CopyClickListener(
                2,
                fragment,
                fileBean,
                bottomDialog
            )
        )

        // 重命名按钮点击
        binding.tvRename.setOnClickListener(
            RenameClickListener(2, fragment, fileBean)
        )

        // 下载按钮点击
        binding.tvDownlaod.setOnClickListener(
            DownloadClickListener(2, fileBean, bottomDialog, fragment)
        )

        // 删除按钮点击
        binding.tvDelete.setOnClickListener(
            DeleteClickListener(2, fragment, fileBean)
        )


    }
}
