/*
 * Binding that keeps only the root view through ViewDataBinding; neither class declares a view
 * field or a lookup.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/dialog_base_layout. */
abstract class DialogBaseLayoutBinding(root: View) : ViewDataBinding(null, root, 0)

class DialogBaseLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogBaseLayoutBinding(root)
