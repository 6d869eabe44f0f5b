/*
 * Binds file entries to a grid cell that shows the name, an optional size, the creation time and a
 * type icon, and forwards taps to onItemClick. The items list is held by reference, so changes
 * made to it appear once the adapter is notified. Folders get the folder icon. For files, the
 * first a_2.g check in the chain that returns true picks the icon. Images and videos load a Glide
 * thumbnail from fileUrlString only when CollectCountHelper.count for the item is above zero.
 */
package com.bravilin.privateencryptedwebdisk.module.operate

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.graphics.drawable.a_2
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.module.collect.CollectCountHelper

class OperateFileGridAdapter(private val context: Context, private val items: ArrayList<HomeFileListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // item 点击回调
    var onItemClick: ((HomeFileListBean) -> Unit)? = null


    /**
     * Every position uses the same item_common_grid_file layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_common_grid_file, parent, false)
        return SelectViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a SelectViewHolder.
        val viewHolder: SelectViewHolder = holder as SelectViewHolder
        val item = items[position]
        viewHolder.nameView.setText(item.name)
        // Both branches set the visibility because cells are recycled. For example, a sizeMb of
        // "2.5" shows "2.5MB", while null or "" hides the view.
        if (!TextUtils.isEmpty(item.sizeMb)) {
            viewHolder.sizeView.setText(item.sizeMb + "MB")
            viewHolder.sizeView.setVisibility(View.VISIBLE)
        } else {
            viewHolder.sizeView.setVisibility(View.GONE)
        }
        viewHolder.timeView.setText(item.createTime)
        // The more button is hidden for every item in this grid.
        viewHolder.moreIcon.setVisibility(View.GONE)

        // Only the exact string "1" marks a folder.
        val isFolder = item.isFolder == "1"
        val iconView = viewHolder.iconView
        if (isFolder) {
            iconView.setImageResource(R.drawable.icon_file_folder)
        } else {
            if (a_2.g(item, ".txt") || a_2.g(
                    item,
                    ".doc"
                ) || a_2.g(item, ".docx")
            ) {
                iconView.setImageResource(R.drawable.icon_file_word)
            } else if (a_2.g(item, ".xls") || a_2.g(item, ".xlsx")) {
                iconView.setImageResource(R.drawable.icon_file_excel)
            } else if (a_2.g(item, ".pdf")) {
                iconView.setImageResource(R.drawable.icon_file_pdf)
            } else if (a_2.g(item, ".ppt")) {
                iconView.setImageResource(R.drawable.icon_file_ppt)
            } else if (a_2.g(item, ".jpg") || a_2.g(
                    item,
                    ".png"
                ) || a_2.g(item, ".jpg") || a_2.g(
                    item,
                    ".jpeg"
                ) || a_2.g(item, ".img")
            ) {

                // A thumbnail needs a non-null URL and a count above zero. Otherwise the static
                // image icon is set, which replaces whatever a recycled cell was showing.
                if (item.fileUrlString != null && CollectCountHelper.count(item) > 0) {
                    Glide.with(context)
                        .load(item.fileUrlString)
                        .placeholder(R.drawable.icon_file_image)
                        .into(iconView)
                } else {
                    iconView.setImageResource(R.drawable.icon_file_image)
                }
            } else if (a_2.g(item, ".mp4") || a_2.g(
                    item,
                    ".avi"
                ) || a_2.g(
                    item,
                    ".rmvb"
                ) || a_2.g(item, ".mov")
            ) {

                // Follows the same rule as images, with the video icon used as both the
                // placeholder and the fallback.
                if (item.fileUrlString != null && CollectCountHelper.count(item) > 0) {
                    Glide.with(context)
                        .load(item.fileUrlString)
                        .placeholder(R.drawable.icon_file_video)
                        .into(iconView)
                } else {
                    iconView.setImageResource(R.drawable.icon_file_video)
                }
            } else if (a_2.g(item, ".mp3") || a_2.g(
                    item,
                    ".wma"
                ) || a_2.g(item, ".aac")
            ) {
                iconView.setImageResource(R.drawable.icon_file_music)
            } else {
                // Names that match none of the checks get the generic icon.
                iconView.setImageResource(R.drawable.icon_file_other)
            }

        }

        // 点击事件
        viewHolder.itemLayout.setOnClickListener {
            // The listener captures this position's item at bind time; when no callback is set,
            // taps do nothing.
            onItemClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Exposes the context that was passed in at construction.
     */
    fun getContext(): Context {
        return context
    }

    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and then reused on every bind.
         */
        val itemLayout: LinearLayout = itemView.findViewById(R.id.itemLayout)  // 可点击的整个条目
        val iconView: android.widget.ImageView = itemView.findViewById(R.id.iconView)
        val nameView: TextView = itemView.findViewById(R.id.nameView)
        val sizeView: TextView = itemView.findViewById(R.id.sizeView)
        val timeView: TextView = itemView.findViewById(R.id.timeView)
        val moreIcon: android.widget.ImageView = itemView.findViewById(R.id.moreIcon)
    }
}
