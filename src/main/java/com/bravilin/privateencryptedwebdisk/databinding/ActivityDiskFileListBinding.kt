/*
 * Gives typed access to the eight views of the disk file list screen, its paging and total views
 * included; the abstract class receives them and the Impl finds them under root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/activity_disk_file_list. */
abstract class ActivityDiskFileListBinding(root: View, val tvBack: TextView, val tvTitle: TextView, val tvSort: TextView, val tvSwitch: TextView, val tvTotal: TextView, val tvEmpty: TextView, val recyclerView: RecyclerView, val tvNextPage: TextView) : ViewDataBinding(null, root, 0)

/**
 * All eight lookups run once here, in constructor order; a missing id or a view of another class
 * makes construction fail.
 */
class ActivityDiskFileListBindingImpl(component: DataBindingComponent?, root: View) : ActivityDiskFileListBinding(root, root.findViewById(R.id.tv_back), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_sort), root.findViewById(R.id.tv_switch), root.findViewById(R.id.tv_total), root.findViewById(R.id.tv_empty), root.findViewById(R.id.recycler_view), root.findViewById(R.id.tv_next_page))
