// Stand-in for the ahzy common framework: a dialog button action; the only kind the app uses (1)
// closes the dialog.
package com.ahzy.common.module.base

import android.app.Dialog
import android.view.View

class DialogActionListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
