/*
 * Keeps the title, content, cancel and confirm TextViews of the hint dialog, found once by id
 * under root in the Impl.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_hint_layout. */
abstract class DialogHintLayoutBinding(root: View, val tvTitle: TextView, val tvContent: TextView, val tvCancel: TextView, val tvConfirm: TextView) : ViewDataBinding(null, root, 0)

/**
 * Since all four views are TextViews, a swapped id still compiles but binds the wrong view.
 */
class DialogHintLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogHintLayoutBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_content), root.findViewById(R.id.tv_cancel), root.findViewById(R.id.tv_confirm))
