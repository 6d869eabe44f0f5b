/*
 * Holds the five views of the collect file list screen as fixed references: the abstract class
 * takes them ready-made, and the Impl finds each one in root by id.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/activity_collect_file_list. */
abstract class ActivityCollectFileListBinding(root: View, val tvBack: TextView, val tvTitle: TextView, val tvSort: TextView, val tvEmpty: TextView, val recyclerView: RecyclerView) : ViewDataBinding(null, root, 0)

/**
 * Each id must be present under root with a matching view class, or construction fails.
 */
class ActivityCollectFileListBindingImpl(component: DataBindingComponent?, root: View) : ActivityCollectFileListBinding(root, root.findViewById(R.id.tv_back), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_sort), root.findViewById(R.id.tv_empty), root.findViewById(R.id.recycler_view))
