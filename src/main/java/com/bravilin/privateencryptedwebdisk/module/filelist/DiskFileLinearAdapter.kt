/*
 * Shows files as list rows and defines the row holder used by both this and the grid adapter.
 * FileRowHolder fills the icon, name, size and time from one file, and onBindViewHolder binds it
 * and attaches the listeners. A row tap goes through FileRowOrDownloadClickListener in mode 0,
 * which calls onItemSelected with the file and the row view.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean
import com.bravilin.privateencryptedwebdisk.module.base.fileIconOf

/** A list of files as rows: a row tap goes to onItemSelected, the more icon to onItemClick. */
class DiskFileLinearAdapter(private val context: Context, private val items: List<HomeFileListBean>) :
    RecyclerView.Adapter<DiskFileLinearAdapter.SelectViewHolder>() {
    var onItemClick: ((HomeFileListBean) -> Unit)? = null
    /**
     * When this is null, a row tap does nothing, because mode 0 calls it with ?.invoke.
     */
    var onItemSelected: ((HomeFileListBean, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_linear_file, parent, false))

    /**
     * Counts the caller's list, which the page refills and then notifies.
     */
    override fun getItemCount() = items.size

    /**
     * Listeners are rebuilt on each bind, so a reused row points at its current file.
     */
    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.rlItem.setOnClickListener(FileRowOrDownloadClickListener(this, item, holder))
        holder.moreIcon.setOnClickListener(FileItemClickLambda(this, item))
    }

    class SelectViewHolder(itemView: View) : FileRowHolder(itemView) {
        val rlItem: View = itemView.findViewById(R.id.itemLayout)
    }
}

/** A file row: its type icon, name, size in MB (hidden when unknown) and time. */
open class FileRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Views are looked up once per holder, not on each bind.
     */
    private val iconView: ImageView = itemView.findViewById(R.id.iconView)
    private val nameView: TextView = itemView.findViewById(R.id.nameView)
    private val sizeView: TextView = itemView.findViewById(R.id.sizeView)
    private val timeView: TextView = itemView.findViewById(R.id.timeView)
    val moreIcon: View = itemView.findViewById(R.id.moreIcon)

    fun bind(item: HomeFileListBean) {
        // The icon comes from fileIconOf, so it matches the icon in the more sheet's header.
        iconView.setImageResource(fileIconOf(item))
        nameView.text = item.name
        // A size of "0.3" shows as 0.3MB. A null or empty size is hidden by the next line, while
        // "0" shows as 0MB.
        sizeView.text = "${item.sizeMb}MB"
        sizeView.visibility = if (TextUtils.isEmpty(item.sizeMb)) View.GONE else View.VISIBLE
        timeView.text = item.createTime
    }
}
