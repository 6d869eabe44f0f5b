// Stand-in for the rainy dialog library (com.rainy.dialog): a DialogFragment that inflates its
// layout through DataBindingUtil, runs its bind action on the binding, and runs its dismiss
// action when it goes away.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Inflates layoutId by data binding tied to the view's lifecycle and hands the binding and dialog
 * to bindAction; on start the window gets the screen width times widthScale, less both margins in
 * dp, so 1080 px at 1f with a 16 dp margin at density 3 gives 984 px.
 */
open class CommonBindDialog<T : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    var bindAction: ((T, Dialog) -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
    lateinit var binding: T
    private var widthScale = 0.85f
    private var gravity = Gravity.CENTER
    private var margin = 0f
    private var cancelableOutside = true

    fun widthScale(scale: Float) { widthScale = scale }

    fun gravity(gravity: Int) { this.gravity = gravity }

    /** Horizontal margin in dp; the dialog then fills the width less the margins. */
    fun setMargin(margin: Float) { this.margin = margin; widthScale = 1f }

    fun setCancelableOutside(cancelable: Boolean) { cancelableOutside = cancelable }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindAction?.invoke(binding, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        dialog.setCanceledOnTouchOutside(cancelableOutside)
        val width = resources.displayMetrics.widthPixels * widthScale - 2 * margin * resources.displayMetrics.density
        dialog.window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(gravity)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)
}
