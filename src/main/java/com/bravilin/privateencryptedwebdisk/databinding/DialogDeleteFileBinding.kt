/*
 * Keeps the title, cancel and delete TextViews of the delete file dialog, looked up by id under
 * root in the Impl.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_delete_file. */
abstract class DialogDeleteFileBinding(root: View, val tvTitle: TextView, val tvCancel: TextView, val tvDelete: TextView) : ViewDataBinding(null, root, 0)

/**
 * The lookups happen once, and each id must resolve to a TextView.
 */
class DialogDeleteFileBindingImpl(component: DataBindingComponent?, root: View) : DialogDeleteFileBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_cancel), root.findViewById(R.id.tv_delete))
