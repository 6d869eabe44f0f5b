/*
 * Binds recycle-bin file beans to item_recycle_file rows. Each row shows name, size, creation time
 * and a type icon, and its isShow flag switches it between a check box and a more button. Taps and
 * long presses are only forwarded to the optional callbacks with the row's bean. The list passed
 * in is read and never changed here.
 */
package com.bravilin.privateencryptedwebdisk.module.recycle

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.graphics.drawable.g
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import ui.debounce.onDebouncedClick
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.module.collect.CollectCountHelper

/**
 * RecycleFileAdapter.kt
 *
 * 作用：回收站界面适配器
 */
class RecycleFileAdapter(
    context: RecycleListActivity,
    private val items: ArrayList<HomeFileListBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    /**
     * All three callbacks are nullable. When one is unset, the tap does nothing, and a long press
     * is still consumed.
     */
    var onCheckClick: ((HomeFileListBean) -> Unit)? = null
    var onMoreClick: ((HomeFileListBean) -> Unit)? = null
    var onLongClick: ((HomeFileListBean) -> Unit)? = null

    /**
     * Every position uses one view type, so each holder is a SelectViewHolder, which the cast in
     * onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.item_recycle_file, parent, false)
        return SelectViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SelectViewHolder
        val item = items[position]
        holder.tvName.text = item.name
        val length = item.sizeMb
        holder.tvSize.text = length
        val time = item.createTime
        holder.tvTime.text = time
        // Size is shown only when sizeMb is non-empty, with MB appended, so "2.5" shows as
        // "2.5MB". Otherwise the view is set to GONE and takes no layout space.
        if (!TextUtils.isEmpty(item.sizeMb)) {
            holder.tvSize.text = item.sizeMb + "MB"
            holder.tvSize.visibility = View.VISIBLE
        } else {
            // 没有文件大小
            holder.tvSize.visibility = View.GONE
        }
        // Folders are marked by isFolder equal to the string "1", and any other value, null
        // included, is treated as a file. For files, the checks run in order, the first match
        // picks the icon, and anything unmatched gets big_icon_default.
        if (item.isFolder == "1") {
            // 文件夹
            holder.imgIcon.setImageResource(R.drawable.big_folder)
        } else {
            // 文件
            if (item.g(".txt")
                || item.g(".doc")
                || item.g(".docx")
            ) {
                holder.imgIcon.setImageResource(R.drawable.big_icon_txt)
            } else if (item.g(".xls") ||
                item.g(".xlsx")
            ) {
                holder.imgIcon.setImageResource(R.drawable.big_icon_xls)
            } else if (item.g(".pdf")) {
                holder.imgIcon.setImageResource(R.drawable.big_icon_pdf)
            } else if (item.g(".ppt")) {
                holder.imgIcon.setImageResource(R.drawable.big_icon_ppt)
            } else if (item.g(".jpg") ||
                item.g(".png") ||
                item.g(".jpg") ||
                item.g(".jpeg") ||
                item.g(".img")
            ) {
                // 显示文件缩略图
                val url = item.fileUrlString
                // Glide loads the image only when a URL exists and CollectCountHelper.count
                // returns more than zero, showing the placeholder until loading ends. Otherwise
                // the static picture icon is set.
                if (url != null && CollectCountHelper.count(item) > 0) {
                    Glide.with(context).load(item.fileUrlString)
                        .placeholder(R.drawable.device_icon_picture_small)
                        .into(holder.imgIcon)
                } else {
                    holder.imgIcon.setImageResource(R.drawable.device_icon_picture_small)
                }
            } else if (item.g(".mp4") ||
                item.g(".avi") ||
                item.g(".rmvb") ||
                item.g(".mov")
            ) {
                // 显示视频缩略图
                val url = item.fileUrlString
                // Videos follow the same rule: Glide loads only under both conditions, and
                // otherwise the static video icon is set.
                if (url != null && CollectCountHelper.count(item) > 0) {
                    Glide.with(context).load(item.fileUrlString)
                        .placeholder(R.drawable.device_icon_video_small)
                        .into(holder.imgIcon)
                } else {
                    holder.imgIcon.setImageResource(R.drawable.device_icon_video_small)
                }
            } else if (item.g(".mp3") ||
                item.g(".wma") ||
                item.g(".aac")
            ) {
                holder.imgIcon.setImageResource(R.drawable.device_icon_music_small)
            } else {
                holder.imgIcon.setImageResource(R.drawable.big_icon_default)
            }
        }
        // isShow picks exactly one control per row: either the check is visible and more is
        // hidden, or the reverse.
        if (item.isShow) {
            holder.imgCheck.visibility = View.VISIBLE
            holder.imgMore.visibility = View.GONE
        } else {
            holder.imgCheck.visibility = View.GONE
            holder.imgMore.visibility = View.VISIBLE
        }
        // The check icon is set on every bind because holders are reused and would otherwise keep
        // another row's state.
        holder.imgCheck.setImageResource(if (item.isSelected) R.drawable.select else R.drawable.select_normal)
        // check点击事件
        holder.imgCheck.onDebouncedClick {
            // The listener captures this bind's item, so a reused holder passes the bean of its
            // current position.
            onCheckClick?.let { it1 -> it1(item) }
        }
        // more点击
        holder.imgMore.onDebouncedClick {
            onMoreClick?.let { it1 -> it1(item) }
        }
        // 长按事件
        holder.itemLayout.setOnLongClickListener {
            onLongClick?.let { it1 -> it1(item) }
            // Returning true consumes the long press, so no regular click follows it.
            true
        }
    }

    /**
     * Looks up the row's views once per inflated view, so binding needs no findViewById calls.
     */
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.item_layout)
        val imgIcon: ImageView = itemView.findViewById<ImageView>(R.id.img_icon)
        val tvName: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        val tvSize: TextView = itemView.findViewById<TextView>(R.id.tv_size)
        val tvTime: TextView = itemView.findViewById<TextView>(R.id.tv_time)
        val imgCheck: ImageView = itemView.findViewById<ImageView>(R.id.img_check)
        val imgMore: ImageView = itemView.findViewById<ImageView>(R.id.img_more)
    }
}
