/*
 * Binding with no view fields; callers reach the layout only through the root that ViewDataBinding
 * holds, and the Impl adds nothing.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/base_fragment_list. */
abstract class BaseFragmentListBinding(root: View) : ViewDataBinding(null, root, 0)

class BaseFragmentListBindingImpl(component: DataBindingComponent?, root: View) : BaseFragmentListBinding(root)
