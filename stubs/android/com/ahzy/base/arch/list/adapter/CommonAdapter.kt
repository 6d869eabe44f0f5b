// Stand-in for the ahzy base framework: a BaseAdapter over a diffed list; a row click goes to the
// item click listener through HolderClickListener.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import ui.listener.HolderClickListener
import ui.listener.OnItemClickListener

abstract class CommonAdapter<T>(
    itemCallback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>? = null,
) : BaseAdapter() {
    private val differ = AsyncListDiffer(this, itemCallback)

    abstract fun layoutId(): Int

    /** Shows item on the row's binding. */
    abstract fun bind(binding: ViewDataBinding, item: T)

    fun submitList(list: List<T>) = differ.submitList(list)

    fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount() = differ.currentList.size

    @Suppress("UNCHECKED_CAST")
    override fun itemClickListener() = listener as OnItemClickListener<Any?>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        bind(holder.binding, item)
        holder.binding.root.setOnClickListener(HolderClickListener(this, holder, item))
    }
}
