/*
 * Binding with no view fields for the empty list layout; only the root held by ViewDataBinding can
 * be reached through it.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/empty_list_layout. */
abstract class EmptyListLayoutBinding(root: View) : ViewDataBinding(null, root, 0)

class EmptyListLayoutBindingImpl(component: DataBindingComponent?, root: View) : EmptyListLayoutBinding(root)
