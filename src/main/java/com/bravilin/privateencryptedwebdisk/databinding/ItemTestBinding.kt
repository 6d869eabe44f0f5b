/*
 * Declares a data-binding type for layout/item_test that exposes no views, and its concrete class.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_test. */
abstract class ItemTestBinding(root: View) : ViewDataBinding(null, root, 0)

/**
 * Only hands the root up; the component argument is not used.
 */
class ItemTestBindingImpl(component: DataBindingComponent?, root: View) : ItemTestBinding(root)
