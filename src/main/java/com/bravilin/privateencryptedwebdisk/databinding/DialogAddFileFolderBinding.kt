/*
 * Holds the three TextViews of the add file or folder dialog, passed to the abstract class and
 * looked up by id in the Impl.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_add_file_folder. */
abstract class DialogAddFileFolderBinding(root: View, val tvAddFile: TextView, val tvAddFolder: TextView, val tvCancel: TextView) : ViewDataBinding(null, root, 0)

/**
 * All three ids must exist under root as TextViews, or construction fails.
 */
class DialogAddFileFolderBindingImpl(component: DataBindingComponent?, root: View) : DialogAddFileFolderBinding(root, root.findViewById(R.id.tv_add_file), root.findViewById(R.id.tv_add_folder), root.findViewById(R.id.tv_cancel))
