/*
 * Declares the data-binding type for layout/item_dialog, which exposes its text and check views,
 * and a concrete class that fills them from the inflated root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/item_dialog. */
abstract class ItemDialogBinding(root: View, val tvText: TextView, val imgCheck: ImageView) : ViewDataBinding(null, root, 0)

/**
 * Both views are found by id once, at construction, and passed up; the component argument is not
 * used.
 */
class ItemDialogBindingImpl(component: DataBindingComponent?, root: View) : ItemDialogBinding(root, root.findViewById(R.id.tv_text), root.findViewById(R.id.img_check))
