/*
 * Exposes only the root of the test tab layout through ViewDataBinding; the Impl passes root on
 * unchanged.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/fragment_test_tab. */
abstract class FragmentTestTabBinding(root: View) : ViewDataBinding(null, root, 0)

class FragmentTestTabBindingImpl(component: DataBindingComponent?, root: View) : FragmentTestTabBinding(root)
