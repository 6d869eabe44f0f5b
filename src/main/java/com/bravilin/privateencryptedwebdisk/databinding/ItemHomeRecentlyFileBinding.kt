/*
 * Declares a data-binding type for layout/item_home_recently_file that exposes no views, and its
 * concrete class.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_home_recently_file. */
abstract class ItemHomeRecentlyFileBinding(root: View) : ViewDataBinding(null, root, 0)

/**
 * Only hands the root up to the base binding; the component argument is not used.
 */
class ItemHomeRecentlyFileBindingImpl(component: DataBindingComponent?, root: View) : ItemHomeRecentlyFileBinding(root)
