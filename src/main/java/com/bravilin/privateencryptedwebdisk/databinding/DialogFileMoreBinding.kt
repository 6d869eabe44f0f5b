/*
 * Holds the views of the file more dialog: an ImageView logo, three TextViews for name, size and
 * time, and six more TextViews, all handed to the abstract class in that order.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_file_more. */
abstract class DialogFileMoreBinding(root: View, val imgLogo: ImageView, val tvName: TextView, val tvSize: TextView, val tvTime: TextView, val tvCollect: TextView, val tvMove: TextView, val tvCopy: TextView, val tvRename: TextView, val tvDownlaod: TextView, val tvDelete: TextView) : ViewDataBinding(null, root, 0)

/**
 * Arguments are matched by position, so the findViewById calls must keep the constructor's order;
 * a missing id or wrong view class fails construction.
 */
class DialogFileMoreBindingImpl(component: DataBindingComponent?, root: View) : DialogFileMoreBinding(root, root.findViewById(R.id.img_logo), root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_size), root.findViewById(R.id.tv_time), root.findViewById(R.id.tv_collect), root.findViewById(R.id.tv_move), root.findViewById(R.id.tv_copy), root.findViewById(R.id.tv_rename), root.findViewById(R.id.tv_downlaod), root.findViewById(R.id.tv_delete))
