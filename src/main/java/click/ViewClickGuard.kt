package click

import android.view.View
import ui.debounce.DebouncedClickListener

object ViewClickGuard {
    /** False for a second tap on the same view within half a second. */
    @JvmStatic
    fun isClickAllowed(view: View): Boolean {
        var allowed = false
        DebouncedClickListener(500) { allowed = true }.onClick(view)
        return allowed
    }
}
