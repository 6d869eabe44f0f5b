/*
 * Root-only binding; the Impl forwards root to ViewDataBinding and declares no lookups, so views
 * must be found from the root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_home_list. */
abstract class FragmentHomeListBinding(root: View) : ViewDataBinding(null, root, 0)

class FragmentHomeListBindingImpl(component: DataBindingComponent?, root: View) : FragmentHomeListBinding(root)
