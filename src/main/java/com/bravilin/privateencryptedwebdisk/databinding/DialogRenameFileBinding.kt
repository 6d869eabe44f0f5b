/*
 * Holds the six views of the rename dialog, two of them EditTexts (etTitle and etSuffix); the
 * abstract class takes them and the Impl finds them under root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_rename_file. */
abstract class DialogRenameFileBinding(root: View, val tvTitle: TextView, val imgX: TextView, val etTitle: EditText, val tvPoint: TextView, val etSuffix: EditText, val tvSure: TextView) : ViewDataBinding(null, root, 0)

/**
 * img_x is typed TextView here, so it must be a TextView in the layout or the cast fails.
 */
class DialogRenameFileBindingImpl(component: DataBindingComponent?, root: View) : DialogRenameFileBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.img_x), root.findViewById(R.id.et_title), root.findViewById(R.id.tv_point), root.findViewById(R.id.et_suffix), root.findViewById(R.id.tv_sure))
