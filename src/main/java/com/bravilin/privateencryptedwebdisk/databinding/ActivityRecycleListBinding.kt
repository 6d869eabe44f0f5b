/*
 * Keeps fixed references to the six views of the recycle list screen, including the restore and
 * delete views; the Impl finds them by id under root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/activity_recycle_list. */
abstract class ActivityRecycleListBinding(root: View, val tvBack: TextView, val tvTitle: TextView, val tvRestore: TextView, val tvDelete: TextView, val tvEmpty: TextView, val recyclerView: RecyclerView) : ViewDataBinding(null, root, 0)

/**
 * Views are found once here, so a view replaced later in the hierarchy is not picked up, and a
 * missing id fails construction.
 */
class ActivityRecycleListBindingImpl(component: DataBindingComponent?, root: View) : ActivityRecycleListBinding(root, root.findViewById(R.id.tv_back), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_restore), root.findViewById(R.id.tv_delete), root.findViewById(R.id.tv_empty), root.findViewById(R.id.recycler_view))
