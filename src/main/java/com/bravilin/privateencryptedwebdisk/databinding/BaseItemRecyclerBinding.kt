/*
 * Root-only binding: no view is looked up, so the root view kept by ViewDataBinding is the single
 * handle on the layout.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/base_item_recycler. */
abstract class BaseItemRecyclerBinding(root: View) : ViewDataBinding(null, root, 0)

class BaseItemRecyclerBindingImpl(component: DataBindingComponent?, root: View) : BaseItemRecyclerBinding(root)
