/*
 * Holds the search screen's views, among them an EditText for the query and a RecyclerView for
 * history; the abstract class takes them and the Impl finds them under root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/activity_search_file. */
abstract class ActivitySearchFileBinding(root: View, val tvBack: TextView, val etSearch: EditText, val tvSearch: TextView, val tvHistory: TextView, val tvDeleteHistory: TextView, val rvHistory: RecyclerView) : ViewDataBinding(null, root, 0)

/**
 * et_search must be an EditText and the others TextViews or a RecyclerView, as declared, or the
 * lookup fails its cast.
 */
class ActivitySearchFileBindingImpl(component: DataBindingComponent?, root: View) : ActivitySearchFileBinding(root, root.findViewById(R.id.tv_back), root.findViewById(R.id.et_search), root.findViewById(R.id.tv_search), root.findViewById(R.id.tv_history), root.findViewById(R.id.tv_delete_history), root.findViewById(R.id.rv_history))
