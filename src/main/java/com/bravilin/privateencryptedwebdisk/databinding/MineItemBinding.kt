package com.bravilin.privateencryptedwebdisk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout/mine_item (a <merge> with two roots). */
abstract class MineItemBinding(root: View) : ViewDataBinding(null, root, 0)

class MineItemBindingImpl(component: DataBindingComponent?, roots: Array<View>) : MineItemBinding(roots[0])
