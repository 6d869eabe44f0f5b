/*
 * Root-only binding for the mine layout; no views are looked up, and root is the only handle.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_mine. */
abstract class FragmentMineBinding(root: View) : ViewDataBinding(null, root, 0)

class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(root)
