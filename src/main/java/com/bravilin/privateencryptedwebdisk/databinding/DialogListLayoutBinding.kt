/*
 * Holds the list dialog's title, its RecyclerView and the dialogClose and dialogNotarize views;
 * the Impl looks each one up by id under root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_list_layout. */
abstract class DialogListLayoutBinding(root: View, val title: TextView, val recyclerView: RecyclerView, val dialogClose: TextView, val dialogNotarize: TextView) : ViewDataBinding(null, root, 0)

/**
 * Each id maps to the field of the same name in camel case, and each must exist under root.
 */
class DialogListLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogListLayoutBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.recycler_view), root.findViewById(R.id.dialog_close), root.findViewById(R.id.dialog_notarize))
