package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    /** Shows a short toast in the context of host, a Fragment or a Context. */
    @JvmStatic
    fun show(host: Any, text: CharSequence) {
        val context = if (host is Fragment) host.requireContext() else host as Context
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
