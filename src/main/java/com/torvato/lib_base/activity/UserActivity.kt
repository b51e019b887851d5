/*
 * Reads the current user once, when the page is built. It shows the info page only for pageName
 * userInfo with a signed-in user. Every other case, including userInfo while signed out, shows the
 * sign-in form.
 */
package com.torvato.lib_base.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.login.LoginClient

/** pageName userLogin signs in through the sign-in service; userInfo shows the user and signs out. */
@Route(path = "/base/route/UserActivity")
class UserActivity : PageActivity() {

    override fun buildPage() {
        val user = GlobalUserInfo.userInfo.value
        if (pageName == "userInfo" && user != null) {
            text("个人信息", 20f)
            text("账号：${user.account}")
            text(if (user.vip_info.days > 0) "会员剩余 ${user.vip_info.days} 天" else "非会员")
            button("退出登录") {
                LoginClient.signOut()
                finish()
            }
        } else {
            text("账号登录", 20f)
            val account = input("请输入账号")
            button("登录") {
                // The page closes only when signIn returns true; otherwise the same hint appears.
                if (LoginClient.signIn(account.text.toString())) finish() else Toaster.show("请输入账号")
            }
        }
    }
}
