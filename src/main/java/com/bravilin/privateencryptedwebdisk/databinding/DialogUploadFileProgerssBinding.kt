/*
 * Holds the progress dialog's ProgressBar and its TextView, each looked up once by id under root
 * and kept as a fixed reference.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_upload_file_progerss. */
abstract class DialogUploadFileProgerssBinding(root: View, val progressBar: ProgressBar, val tvProgrssDialog: TextView) : ViewDataBinding(null, root, 0)

/**
 * progress_bar must be a ProgressBar and tv_progrss_dialog a TextView under root.
 */
class DialogUploadFileProgerssBindingImpl(component: DataBindingComponent?, root: View) : DialogUploadFileProgerssBinding(root, root.findViewById(R.id.progress_bar), root.findViewById(R.id.tv_progrss_dialog))
