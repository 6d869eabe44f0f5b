/*
 * Holds the make file dialog's title, its name EditText, and the cancel and sure TextViews, passed
 * ready-made and found by id in the Impl.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_make_file. */
abstract class DialogMakeFileBinding(root: View, val tvTitle: TextView, val etName: EditText, val tvCancel: TextView, val tvSure: TextView) : ViewDataBinding(null, root, 0)

/**
 * et_name must be an EditText under root, and the other three must be TextViews.
 */
class DialogMakeFileBindingImpl(component: DataBindingComponent?, root: View) : DialogMakeFileBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.et_name), root.findViewById(R.id.tv_cancel), root.findViewById(R.id.tv_sure))
