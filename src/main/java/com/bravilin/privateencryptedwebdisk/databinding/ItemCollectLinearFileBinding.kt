/*
 * Item binding with no view fields; callers reach the linear collect item only through the root
 * that ViewDataBinding holds.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_collect_linear_file. */
abstract class ItemCollectLinearFileBinding(root: View) : ViewDataBinding(null, root, 0)

class ItemCollectLinearFileBindingImpl(component: DataBindingComponent?, root: View) : ItemCollectLinearFileBinding(root)
