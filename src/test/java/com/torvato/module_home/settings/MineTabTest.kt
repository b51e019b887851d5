/*
 * Runs the same Mine-tab checks on the app's tab and on two standalone settings fragments. The
 * checks cover login, VIP expiry, logout, complaint, web pages, privacy, about, the member centre
 * and clearing with its progress dialog. Each follow-up screen is built from the intent the tab
 * started. A last test checks that a fragment's old view on the back stack stops following user
 * updates.
 */
package com.torvato.module_home.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorvevo.common.utils.BaseCommonDialog
import com.dorvevo.common.utils.BaseLoadProgressDialog
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.settings.EnglishSettingFragment2
import com.torvato.lib_base.activity.SettingActivity
import com.torvato.lib_base.activity.UserActivity
import com.torvato.lib_base.activity.WebViewActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_base.constant.UserInfo
import com.torvato.lib_base.constant.VipInfo
import com.torvato.login.LoginClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @After
    fun signOut() = LoginClient.signOut()

    /**
     * Every view under v, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Clicks the first TextView whose text matches exactly, and throws if none does.
     */
    private fun Activity.tap(text: String) = views(window.decorView).first { (it as? TextView)?.text == text }.performClick()

    /**
     * Pops the next started intent, checks one string extra, then builds and resumes an activity
     * of the given type from it.
     */
    private fun <T : Activity> page(type: Class<T>, extra: Pair<String, String>): T {
        val intent = shadowOf(Jobs.app).nextStartedActivity
        assertEquals(extra.second, intent.getStringExtra(extra.first))
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * showsExpiry is false for a fragment that does not show the VIP end date.
     */
    private fun mineJobs(tab: Fragment, memberCenter: Class<*>, webUrl: String, showsExpiry: Boolean = true) {
        val view = tab.requireView()
        fun click(id: Int) = view.findViewById<View>(id).performClick()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("立即登录", text(R.id.tv_name))
        click(R.id.cl_login)
        val login = page(UserActivity::class.java, "pageName" to "userLogin")
        login.tap("登录")
        // Logging in with an empty account only shows a toast.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        views(login.window.decorView).filterIsInstance<EditText>().single().setText("tester")
        login.tap("登录")
        // A filled-in account finishes the login page, and the tab shows the signed-in name after
        // idling.
        assertTrue(login.isFinishing)
        Jobs.idle()
        assertEquals("已登录", text(R.id.tv_name))
        // Gives the user 30 VIP days, and the tab must show full privileges.
        GlobalUserInfo.setUserInfo(GlobalUserInfo.userInfo.value!!.copy(vip_info = VipInfo(30)))
        Jobs.idle()
        // The expected end date is today plus 30 days, formatted as yyyy-MM-dd in the default
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 30) }.time)
        assertEquals("已享全部特权", text(R.id.tv_vip))
        if (showsExpiry) assertEquals("会员有效期至：$date", text(R.id.tv_vipday))
        click(R.id.cl_login)
        // While signed in, the same row opens the user-info page, and its logout brings back the
        // login prompt.
        page(UserActivity::class.java, "pageName" to "userInfo").tap("退出登录")
        Jobs.idle()
        assertEquals("立即登录", text(R.id.tv_name))
        click(R.id.clone)
        val complaint = page(SettingActivity::class.java, "pageName" to "complaintParent")
        // Submitting an empty complaint shows a toast.
        complaint.tap("提交")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        click(R.id.cltwo)
        // The service row opens WebViewActivity with webUrl, and the web view must load exactly
        // that address.
        assertEquals(webUrl, shadowOf(page(WebViewActivity::class.java, "url" to webUrl).webView).lastLoadedUrl)
        click(R.id.clfour)
        // The privacy row opens the settings page, whose 隐私政策 link opens the privacy URL.
        page(SettingActivity::class.java, "pageName" to "privacyParent").tap("隐私政策")
        page(WebViewActivity::class.java, "url" to AppConfig.PRIVACY_URL)
        click(R.id.clfive)
        // The about page must show version 1.0.0.
        assertTrue(views(page(SettingActivity::class.java, "pageName" to "aboutUs").window.decorView).any { (it as? TextView)?.text == "版本 1.0.0" })
        click(R.id.stVipContainer)
        // The VIP row starts the member centre class that belongs to this fragment.
        assertEquals(memberCenter.name, shadowOf(Jobs.app).nextStartedActivity.component!!.className)
        click(R.id.clthree)
        var ask = ShadowDialog.getLatestDialog() as BaseCommonDialog
        // Declining the confirmation dismisses it with nothing else shown.
        ask.findViewById<View>(R.id.negtive).performClick()
        assertFalse(ask.isShowing)
        click(R.id.clthree)
        ask = ShadowDialog.getLatestDialog() as BaseCommonDialog
        ask.findViewById<View>(R.id.positive).performClick()
        val wait = ShadowDialog.getLatestDialog() as BaseLoadProgressDialog
        assertTrue(wait.isShowing)
        // A real 2.3-second sleep plus idling lets the progress dialog close and the success toast
        // appear.
        Thread.sleep(2300)
        Jobs.idle()
        assertFalse(wait.isShowing)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun appMineTab() {
        val main = Jobs.startApp()
        val tab = Jobs.tab<Fragment>(main, com.torvato.module_home.R.id.tab_mine)
        // The app's Mine tab pairs with the settings module's member centre and the user-service
        // URL.
        mineJobs(tab, com.example.module_lzq_settingsv5c.activity.MemberCenterActivity::class.java, AppConfig.USER_SERVICE_URL)
    }

    @Test
    fun otherMineFragmentsBehaveTheSame() {
        // Adds the fragment to a plain activity with commitNow, so its view exists before the
        // checks start.
        fun host(tab: Fragment) = tab.also {
            Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                .supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
        mineJobs(host(com.example.module_lzq_settingsv5c.settings.EnglishSettingFragment()), MemberCenterActivity::class.java, "https://support.example/c/feedback?")
        // The second fragment does not show the expiry date, so that check is skipped.
        mineJobs(host(EnglishSettingFragment2()), com.example.module_lzq_settingsv5c.activity.MemberCenterActivity::class.java, "https://vip.example/c/26lhrx8t?", showsExpiry = false)
    }

    @Test
    fun aViewOnTheBackStackIsNoLongerWritten() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = EnglishSettingFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // Keeps a reference to the first view's name field before replacing the fragment.
        val oldName = mine.requireView().findViewById<TextView>(R.id.tv_name)
        // Replacing the fragment with a back-stack entry destroys its view but keeps the fragment.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        Jobs.idle()
        GlobalUserInfo.setUserInfo(UserInfo("tester", "token", VipInfo(0)))
        Jobs.idle()
        // The update that arrives while the fragment is on the back stack must not reach the old
        // view.
        assertEquals("立即登录", oldName.text.toString())
        activity.supportFragmentManager.popBackStack()
        Jobs.idle()
        // After popping, the recreated view shows the signed-in state.
        assertEquals("已登录", mine.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
