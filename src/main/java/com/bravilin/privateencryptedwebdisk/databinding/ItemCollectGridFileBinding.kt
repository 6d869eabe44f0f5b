/*
 * Root-only binding for one collect grid item; the Impl looks up no views, so the root that
 * ViewDataBinding keeps is the only handle.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/item_collect_grid_file. */
abstract class ItemCollectGridFileBinding(root: View) : ViewDataBinding(null, root, 0)

class ItemCollectGridFileBindingImpl(component: DataBindingComponent?, root: View) : ItemCollectGridFileBinding(root)
