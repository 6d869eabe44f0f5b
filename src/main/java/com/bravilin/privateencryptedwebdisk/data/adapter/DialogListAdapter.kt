/*
 * Shows each choice with its text and a checked or unchecked image taken from selectStatus.
 * itemClickListener wraps the given listener: it casts the item to DialogBean, passes the tap on,
 * then rebinds every row so the check images follow whatever the listener changed.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bravilin.privateencryptedwebdisk.R
import com.bravilin.privateencryptedwebdisk.data.bean.DialogBean
import com.bravilin.privateencryptedwebdisk.databinding.ItemDialogBinding
import ui.listener.OnItemClickListener

/** The rows of the list dialog: a choice's text and its check. A tap re-shows the checks. */
class DialogListAdapter(
    itemCallback: DiffUtil.ItemCallback<DialogBean>,
    private val listener: OnItemClickListener<DialogBean>,
) : CommonAdapter<DialogBean>(itemCallback, listener) {
    override fun layoutId() = R.layout.item_dialog

    override fun bind(binding: ViewDataBinding, item: DialogBean) {
        binding as ItemDialogBinding
        binding.tvText.text = item.text
        // A null selectStatus shows as unchecked, the same as false.
        binding.imgCheck.setImageResource(if (item.selectStatus?.get() == true) R.drawable.select else R.drawable.select_normal)
    }

    override fun itemClickListener() = object : OnItemClickListener<Any?> {
        override fun onItemClick(itemView: View, view: View, t: Any?) {
            listener.onItemClick(itemView, view, t as DialogBean)
            // All rows are rebound after the listener runs, because the adapter does not observe
            // selectStatus itself.
            notifyDataSetChanged()
        }
    }
}
