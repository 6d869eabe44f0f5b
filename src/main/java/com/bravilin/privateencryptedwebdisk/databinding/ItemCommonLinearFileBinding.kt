/*
 * Root-only binding for a common linear item; neither class adds views, so all access goes through
 * the root that ViewDataBinding keeps.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_common_linear_file. */
abstract class ItemCommonLinearFileBinding(root: View) : ViewDataBinding(null, root, 0)

class ItemCommonLinearFileBindingImpl(component: DataBindingComponent?, root: View) : ItemCommonLinearFileBinding(root)
