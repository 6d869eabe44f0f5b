/*
 * Shows files as grid cells. Each cell is bound through FileRowHolder, and the cell and its more
 * icon get click listeners that pass the file on to the two callbacks the page sets.
 */
package com.bravilin.privateencryptedwebdisk.module.filelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.HomeFileListBean

/** The files as grid cells: a cell tap goes to onItemSelected, the more icon to onItemClick. */
class DiskFileGridAdapter(private val context: Context, private val items: List<HomeFileListBean>) :
    RecyclerView.Adapter<DiskFileGridAdapter.SelectViewHolder>() {
    var onItemClick: ((HomeFileListBean) -> Unit)? = null
    var onItemSelected: ((HomeFileListBean, View) -> Unit)? = null

    /**
     * attachToRoot is false because the RecyclerView adds the cell itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_grid_file, parent, false))

    /**
     * Counts the list the page passed in. The adapter never changes that list, so the page must
     * notify after changing it.
     */
    override fun getItemCount() = items.size

    /**
     * Listeners are set again on every bind, so a reused holder acts on the file now at its
     * position.
     */
    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.llItem.setOnClickListener(FileItemClickListener(this, item, holder))
        holder.moreIcon.setOnClickListener(GridItemClickLambda(this, item))
    }

    class SelectViewHolder(itemView: View) : FileRowHolder(itemView) {
        /**
         * itemLayout is the view whose tap selects the file.
         */
        val llItem: View = itemView.findViewById(R.id.itemLayout)
    }
}
