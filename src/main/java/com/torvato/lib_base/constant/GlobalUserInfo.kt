package com.torvato.lib_base.constant

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class VipInfo(val days: Int)

data class UserInfo(val account: String, val token: String, val vip_info: VipInfo)

/** The signed-in user, one flow for the whole app: null when signed out. */
object GlobalUserInfo {
    private val user = MutableStateFlow<UserInfo?>(null)

    val userInfo: StateFlow<UserInfo?> = user

    fun setUserInfo(userInfo: UserInfo?) {
        user.value = userInfo
    }
}
