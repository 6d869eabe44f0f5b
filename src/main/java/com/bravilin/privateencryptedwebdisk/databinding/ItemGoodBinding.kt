/*
 * Declares a data-binding type for layout/item_good that exposes no views, and its concrete class.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_good. */
abstract class ItemGoodBinding(root: View) : ViewDataBinding(null, root, 0)

/**
 * Only hands the root up; the component argument is not used.
 */
class ItemGoodBindingImpl(component: DataBindingComponent?, root: View) : ItemGoodBinding(root)
