/*
 * Lists the folder path as clickable text rows over the list it was given, which it keeps as is. A
 * tap hands the row's position to FileLevelItemClickLambda.
 */
package com.bravilin.privateencryptedwebdisk.module.middle_page

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.data.bean.FileLevelBean

/** The folder breadcrumb: one "name >" entry per level, the open folder last. */
class FileLevelAdapter(val context: Context, val dataList: List<FileLevelBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by the host; my files sets it to NavigateLevelAction.
     */
    var onLevelClick: ((Int) -> Unit)? = null

    /**
     * Rows are plain TextViews made in code, with 16 pixels of padding on each side, so no layout
     * file is involved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(16, 16, 16, 16) }) {}

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = "${dataList[position].name} >"
        // The listener keeps the position of this bind, for example 0 for the root entry "全部文件 >".
        holder.itemView.setOnClickListener(FileLevelItemClickLambda(position, this))
    }
}
