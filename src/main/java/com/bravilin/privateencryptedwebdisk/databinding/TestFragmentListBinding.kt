/*
 * Declares a data-binding type for layout/test_fragment_list that exposes no views, and its
 * concrete class.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/test_fragment_list. */
abstract class TestFragmentListBinding(root: View) : ViewDataBinding(null, root, 0)

/**
 * Only hands the root up to the base binding; the component argument is not used.
 */
class TestFragmentListBindingImpl(component: DataBindingComponent?, root: View) : TestFragmentListBinding(root)
