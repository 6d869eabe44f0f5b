/*
 * Declares a data-binding type for layout/item_recycle_file that exposes no views, and its
 * concrete class.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_recycle_file. */
abstract class ItemRecycleFileBinding(root: View) : ViewDataBinding(null, root, 0)

/**
 * Only hands the root up to the base binding; the component argument is not used.
 */
class ItemRecycleFileBindingImpl(component: DataBindingComponent?, root: View) : ItemRecycleFileBinding(root)
