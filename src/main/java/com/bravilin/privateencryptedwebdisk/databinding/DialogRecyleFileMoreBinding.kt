/*
 * Keeps the name, restore and delete TextViews of the recyle file more dialog, all found by id in
 * the Impl.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_recyle_file_more. */
abstract class DialogRecyleFileMoreBinding(root: View, val tvName: TextView, val tvRestore: TextView, val tvDelete: TextView) : ViewDataBinding(null, root, 0)

/**
 * The three lookups run once, in constructor order.
 */
class DialogRecyleFileMoreBindingImpl(component: DataBindingComponent?, root: View) : DialogRecyleFileMoreBinding(root, root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_restore), root.findViewById(R.id.tv_delete))
