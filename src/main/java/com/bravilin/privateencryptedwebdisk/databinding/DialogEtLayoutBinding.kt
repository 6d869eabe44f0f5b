/*
 * Root-only binding: it has no view fields, so any view in the layout must be found from the root
 * that ViewDataBinding keeps.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/dialog_et_layout. */
abstract class DialogEtLayoutBinding(root: View) : ViewDataBinding(null, root, 0)

class DialogEtLayoutBindingImpl(component: DataBindingComponent?, root: View) : DialogEtLayoutBinding(root)
