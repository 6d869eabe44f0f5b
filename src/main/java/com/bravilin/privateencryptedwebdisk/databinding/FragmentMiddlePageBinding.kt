/*
 * Keeps the middle page's sort and add TextViews, two RecyclerViews (rvLevel and recyclerView) and
 * the empty view, found by id in the Impl.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/fragment_middle_page. */
abstract class FragmentMiddlePageBinding(root: View, val tvSort: TextView, val tvAdd: TextView, val rvLevel: RecyclerView, val tvEmpty: TextView, val recyclerView: RecyclerView) : ViewDataBinding(null, root, 0)

/**
 * Lookups run once, and each id must exist under root with the declared class.
 */
class FragmentMiddlePageBindingImpl(component: DataBindingComponent?, root: View) : FragmentMiddlePageBinding(root, root.findViewById(R.id.tv_sort), root.findViewById(R.id.tv_add), root.findViewById(R.id.rv_level), root.findViewById(R.id.tv_empty), root.findViewById(R.id.recycler_view))
