/*
 * Holds the move/copy screen's views, among them two RecyclerViews (rvLevel and recyclerView),
 * passed ready-made to the abstract class and found by id in the Impl.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/activity_move_copy_file. */
abstract class ActivityMoveCopyFileBinding(root: View, val tvBack: TextView, val tvTitle: TextView, val tvSort: TextView, val rvLevel: RecyclerView, val recyclerView: RecyclerView, val tvConfirm: TextView) : ViewDataBinding(null, root, 0)

/**
 * The lookups run once at construction, and every id must be present under root with a matching
 * class.
 */
class ActivityMoveCopyFileBindingImpl(component: DataBindingComponent?, root: View) : ActivityMoveCopyFileBinding(root, root.findViewById(R.id.tv_back), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_sort), root.findViewById(R.id.rv_level), root.findViewById(R.id.recycler_view), root.findViewById(R.id.tv_confirm))
