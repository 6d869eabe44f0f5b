// Stand-in for the ahzy permission library: asks the system for the permissions from a headless
// fragment of the host and runs onGranted when all are given, onDenied otherwise.
package com.ahzy.permission

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Adds a headless fragment that asks for all the permissions at once when created, removes itself
 * on the answer, and calls onGranted only when every permission in the answer was granted.
 */
object PermissionRequester {
    @JvmStatic
    fun request(host: Fragment, permissions: List<String>, rationale: String, onDenied: () -> Unit, onGranted: () -> Unit) {
        host.childFragmentManager.beginTransaction()
            .add(RequestFragment(permissions.toTypedArray(), onDenied, onGranted), rationale)
            .commitAllowingStateLoss()
    }

    class RequestFragment() : Fragment() {
        private var permissions = emptyArray<String>()
        private var onDenied: () -> Unit = {}
        private var onGranted: () -> Unit = {}

        constructor(permissions: Array<String>, onDenied: () -> Unit, onGranted: () -> Unit) : this() {
            this.permissions = permissions
            this.onDenied = onDenied
            this.onGranted = onGranted
        }

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (result.values.all { it }) onGranted() else onDenied()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permissions)
        }
    }
}
