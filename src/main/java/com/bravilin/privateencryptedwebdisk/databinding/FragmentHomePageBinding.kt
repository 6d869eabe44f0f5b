/*
 * Holds sixteen views of the home page as fixed references: fifteen TextViews (search, eight
 * tvType entries, the recent, collect and recycle entries, add and empty) and one RecyclerView.
 */
package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.privateencryptedwebdisk.R

/** Binding of layout/fragment_home_page. */
abstract class FragmentHomePageBinding(root: View, val tvSearch: TextView, val tvTypeDoc: TextView, val tvTypeXls: TextView, val tvTypePdf: TextView, val tvTypePpt: TextView, val tvTypeImage: TextView, val tvTypeVideo: TextView, val tvTypeMusic: TextView, val tvTypeOther: TextView, val tvRecentUpload: TextView, val tvRecentScan: TextView, val tvCollect: TextView, val tvRecycle: TextView, val tvAdd: TextView, val tvEmpty: TextView, val recyclerView: RecyclerView) : ViewDataBinding(null, root, 0)

/**
 * The sixteen lookups run once, in constructor order; because fifteen share the TextView type, a
 * swapped id still compiles but binds the wrong view, and a missing id fails construction.
 */
class FragmentHomePageBindingImpl(component: DataBindingComponent?, root: View) : FragmentHomePageBinding(root, root.findViewById(R.id.tv_search), root.findViewById(R.id.tv_type_doc), root.findViewById(R.id.tv_type_xls), root.findViewById(R.id.tv_type_pdf), root.findViewById(R.id.tv_type_ppt), root.findViewById(R.id.tv_type_image), root.findViewById(R.id.tv_type_video), root.findViewById(R.id.tv_type_music), root.findViewById(R.id.tv_type_other), root.findViewById(R.id.tv_recent_upload), root.findViewById(R.id.tv_recent_scan), root.findViewById(R.id.tv_collect), root.findViewById(R.id.tv_recycle), root.findViewById(R.id.tv_add), root.findViewById(R.id.tv_empty), root.findViewById(R.id.recycler_view))
