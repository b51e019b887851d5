// Stand-in for the sign-in service, which is not rebuilt here: any non-empty account signs in, and
// the user is published to GlobalUserInfo.
package com.torvato.login

import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_base.constant.UserInfo
import com.torvato.lib_base.constant.VipInfo
import java.util.UUID

object LoginClient {

    /** Signs account in; false, and nobody signed in, when it is empty. */
    fun signIn(account: String): Boolean {
        if (account.isBlank()) return false
        GlobalUserInfo.setUserInfo(UserInfo(account.trim(), UUID.randomUUID().toString(), VipInfo(0)))
        return true
    }

    fun signOut() {
        GlobalUserInfo.setUserInfo(null)
    }
}
