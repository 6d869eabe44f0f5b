/*
 * Gives the preview dialog an ImageView, a FrameLayout for video and a close view, each found once
 * by id under root.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/dialog_preview. */
abstract class DialogPreviewBinding(root: View, val ivMediaImage: ImageView, val flMediaVideo: FrameLayout, val ivClose: TextView) : ViewDataBinding(null, root, 0)

/**
 * iv_close must be a TextView in the layout, since the field is typed so; a view of another class
 * fails the cast.
 */
class DialogPreviewBindingImpl(component: DataBindingComponent?, root: View) : DialogPreviewBinding(root, root.findViewById(R.id.iv_media_image), root.findViewById(R.id.fl_media_video), root.findViewById(R.id.iv_close))
