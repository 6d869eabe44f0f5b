/*
 * Binding that exposes no views of its own, only the root kept by ViewDataBinding; the Impl adds
 * no lookups.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/activity_downloaf_list. */
abstract class ActivityDownloafListBinding(root: View) : ViewDataBinding(null, root, 0)

class ActivityDownloafListBindingImpl(component: DataBindingComponent?, root: View) : ActivityDownloafListBinding(root)
