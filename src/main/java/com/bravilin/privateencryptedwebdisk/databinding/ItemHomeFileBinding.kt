/*
 * Declares a data-binding type for layout/item_home_file that exposes no views, and its concrete
 * class.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_home_file. */
abstract class ItemHomeFileBinding(root: View) : ViewDataBinding(null, root, 0)

/**
 * Only hands the root up; the component argument is not used.
 */
class ItemHomeFileBindingImpl(component: DataBindingComponent?, root: View) : ItemHomeFileBinding(root)
