/*
 * Binding that adds no view fields; the layout is reached through the root that ViewDataBinding
 * stores.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_tab_home. */
abstract class FragmentTabHomeBinding(root: View) : ViewDataBinding(null, root, 0)

class FragmentTabHomeBindingImpl(component: DataBindingComponent?, root: View) : FragmentTabHomeBinding(root)
