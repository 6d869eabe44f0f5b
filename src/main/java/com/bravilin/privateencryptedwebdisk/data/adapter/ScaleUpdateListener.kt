/*
 * Scales a button uniformly on each animation frame by applying the animator's current value to
 * both axes.
 */
package com.bravilin.privateencryptedwebdisk.data.adapter

import android.animation.ValueAnimator
import android.widget.Button

/**
 * 按动画值缩放按钮
 */
class ScaleUpdateListener : ValueAnimator.AnimatorUpdateListener {
    private val view: Button
    constructor(button: Button) : super() {
        this.view = button
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, such as one built with ofFloat; an Int animator
        // would fail this cast. A value of 1.0 keeps the button at its original size.
        val scale: Float = animation.getAnimatedValue() as Float
        view.scaleX = scale
        view.scaleY = animation.getAnimatedValue() as Float
    }
}
