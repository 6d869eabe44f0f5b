/*
 * Binding for one common grid item that keeps just the root through ViewDataBinding and declares
 * no lookups.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_common_grid_file. */
abstract class ItemCommonGridFileBinding(root: View) : ViewDataBinding(null, root, 0)

class ItemCommonGridFileBindingImpl(component: DataBindingComponent?, root: View) : ItemCommonGridFileBinding(root)
