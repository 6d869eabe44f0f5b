/*
 * Binds a RecyclerView of recent files, one row per HomeFileListBean in files, showing size, time,
 * name and an icon. The icon comes from the same folder-then-suffix chain as the more-actions
 * dialog. The list is read by reference, so getItemCount and binding reflect files as it is now,
 * and the owner must notify the adapter after changing it. selectMode switches every row between a
 * normal look and a masked selection look. The more button reports the bound file through
 * onMoreClickListener, and row taps go to a MultiActionClickListener built on each bind.
 */
package com.bravilin.privateencryptedwebdisk.module.home_page

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.graphics.drawable.a_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.module.collect.CollectCountHelper
import ui.debounce.onDebouncedClick
import ui.listener.MultiActionClickListener

class HomeRecentlyFileAdapter(
    context: FragmentActivity,
    private val files: List<HomeFileListBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    /**
     * This is read on each bind, so after toggling it the owner must rebind the visible rows, for
     * example with notifyDataSetChanged, before the change shows.
     */
    var selectMode = false
    var onMoreClickListener: ((HomeFileListBean) -> Unit)? = null // 更多按钮回调

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view is inflated with the parent for its layout params but not attached, since
        // RecyclerView adds it itself.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_home_recently_file, parent, false)
        // Only one view type exists, so every holder is a SelectViewHolder and the cast in
        // onBindViewHolder holds.
        return SelectViewHolder(itemView)
    }

    override fun getItemCount(): Int = files.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val selectHolder = holder as SelectViewHolder
        val file = files[position]

        // 设置文件基本信息
        if (!TextUtils.isEmpty(file.sizeMb)) {
            // The unit is appended here, so sizeMb "2.5" shows as "2.5MB". A null or empty value
            // hides the text.
            selectHolder.sizeText.text = "${file.sizeMb}MB"
            selectHolder.sizeText.visibility = View.VISIBLE
        }else{
            selectHolder.sizeText.visibility = View.GONE
        }

        selectHolder.timeText.text = file.createTime

        // 处理更多按钮点击
        selectHolder.imgMore.visibility = View.VISIBLE
        // The click uses the file captured for this bind. With no callback set, it does nothing.
        selectHolder.imgMore.onDebouncedClick { onMoreClickListener?.invoke(file) }

        // 处理多选逻辑
        if (selectMode) {
            selectHolder.fileIcon.visibility = View.GONE
            selectHolder.checkLayout.visibility = View.VISIBLE
            // In select mode the real name becomes four asterisks and the small icon gives way to
            // the check layout. Both branches set every one of these fields, so a reused holder
            // keeps nothing from its last row.
            selectHolder.nameText.text = "****"
        } else {
            selectHolder.fileIcon.visibility = View.VISIBLE
            selectHolder.checkLayout.visibility = View.GONE
            selectHolder.nameText.text = file.name
        }

        // 处理不同类型文件的图标
        // A remote load begun for the holder's earlier row must not land on this one.
        Glide.with(context).clear(selectHolder.fileIcon)
        if (file.isFolder == "1") {
            selectHolder.fileIcon.setImageResource(R.drawable.icon_file_folder)
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_folder)
        } else if (a_2.g(file, ".txt")
            || a_2.g(file, ".doc")
            || a_2.g(file, ".docx")
        ) {
            selectHolder.fileIcon.setImageResource(R.drawable.icon_file_word)
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_word)
        } else if (a_2.g(file, ".xls")
            || a_2.g(file, ".xlsx")
        ) {
            selectHolder.fileIcon.setImageResource(R.drawable.icon_file_excel)
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_excel)
        } else if (a_2.g(file, ".pdf")) {
            selectHolder.fileIcon.setImageResource(R.drawable.icon_file_pdf)
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_pdf)
        } else if (a_2.g(file, ".ppt")
        ) {
            selectHolder.fileIcon.setImageResource(R.drawable.icon_file_ppt)
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_ppt)
        } else if (a_2.g(file, ".jpg")
            || a_2.g(file, ".png")
            || a_2.g(file, ".jpg")
            || a_2.g(file, ".jpeg")
            || a_2.g(file, ".img")
        ) {
            // fileIconBig always gets the static image drawable. Only fileIcon may receive the
            // remote thumbnail, under the same rule of a non-null URL and a count above zero.
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_image)
            // 检查网络URL
            if (file.fileUrlString != null && CollectCountHelper.count(file) > 0) {
                (Glide.with(context)
                    .load(file.fileUrlString)
                    .placeholder(R.drawable.icon_file_image) as RequestBuilder<*>).into(selectHolder.fileIcon)
            } else {
                selectHolder.fileIcon.setImageResource(R.drawable.icon_file_image)
            }
        } else if (a_2.g(file, ".mp4")
            || a_2.g(file, ".avi")
            || a_2.g(file, ".rmvb")
            || a_2.g(file, ".mov")
        ) {
            // Video rows follow the image rule, using the video drawable.
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_video)
            // 检查网络URL
            if (file.fileUrlString != null && CollectCountHelper.count(file) > 0) {
                (Glide.with(context)
                    .load(file.fileUrlString)
                    .placeholder(R.drawable.icon_file_video) as RequestBuilder<*>).into(selectHolder.fileIcon)
            } else {
                selectHolder.fileIcon.setImageResource(R.drawable.icon_file_video)
            }
        } else if (a_2.g(file, ".mp3")
            || a_2.g(file, ".wma")
            || a_2.g(file, ".aac")
        ) {
            selectHolder.fileIcon.setImageResource(R.drawable.icon_file_music)
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_music)
        } else {
            // This is the fallback when neither the folder flag nor any suffix test matched.
            selectHolder.fileIcon.setImageResource(R.drawable.icon_file_other)
            selectHolder.fileIconBig.setImageResource(R.drawable.icon_file_other)
        }

        // 处理点击事件
        val listener = MultiActionClickListener(
            3,
            this,
            file,
            selectHolder,
        )
        // setOnClickListener replaces the previous listener, so a recycled holder acts on the file
        // and holder of its latest bind.
        selectHolder.itemLayout.setOnClickListener(listener)
    }

    // ViewHolder实现
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once when the holder is created, not on every bind.
         */
        val itemLayout: RelativeLayout = itemView.findViewById(R.id.item_layout)
        val fileIcon: ImageView = itemView.findViewById(R.id.img_icon)
        val checkLayout: RelativeLayout = itemView.findViewById(R.id.rl_check)
        val fileIconBig: ImageView = itemView.findViewById(R.id.img_big_icon)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val sizeText: TextView = itemView.findViewById(R.id.tv_size)
        val timeText: TextView = itemView.findViewById(R.id.tv_time)
        val imgMore: ImageView = itemView.findViewById(R.id.img_more)
    }
}
