// Stand-in for the sign-in service: there is one account, the local user of the backend
// stand-in (stubs/server), and signing in makes it the current user.
package com.ahzy.common.login

object AhzyLogin {
    const val LOCAL_USER_ID = "1"

    var userId: String? = null
        private set

    fun signIn(): String = LOCAL_USER_ID.also { userId = it }

    fun signOut() {
        userId = null
    }
}
