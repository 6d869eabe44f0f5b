/*
 * Root-only binding with no lookups; ViewDataBinding keeps the root, which is all the class
 * exposes.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_test. */
abstract class FragmentTestBinding(root: View) : ViewDataBinding(null, root, 0)

class FragmentTestBindingImpl(component: DataBindingComponent?, root: View) : FragmentTestBinding(root)
