/*
 * Exposes just the root of the date select layout through ViewDataBinding; the Impl constructor
 * passes root on and looks nothing up.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/dialog_date_select. */
abstract class DialogDateSelectBinding(root: View) : ViewDataBinding(null, root, 0)

class DialogDateSelectBindingImpl(component: DataBindingComponent?, root: View) : DialogDateSelectBinding(root)
