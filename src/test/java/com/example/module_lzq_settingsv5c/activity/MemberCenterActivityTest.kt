/*
 * Drives the Compose member centre through its semantics tree, in both the app's copy reached from
 * the Mine tab and the home module's copy reached by route. A plan is picked and VipPayDialog
 * opened, then the checks run in order: price, size, countdown, payment choice, agreement check,
 * login redirect, an unpaid result and a paid one. Login and billing are static, so every test
 * resets both when it ends.
 */
package com.example.module_lzq_settingsv5c.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.dialog.VipPayDialog
import com.torvato.billing.BillingClient
import com.torvato.lib_base.activity.UserActivity
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.login.LoginClient
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class MemberCenterActivityTest {

    /**
     * LoginClient and BillingClient keep state across tests, so the signed-in user and the test
     * payment answer are cleared after each run.
     */
    @After
    fun signOut() {
        LoginClient.signOut()
        BillingClient.answerPaidForTest(false)
    }

    /**
     * Flattens the semantics tree depth-first, each node before its children, so searches find the
     * topmost match first.
     */
    private fun texts(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { texts(it) }

    private fun screen(activity: Activity): List<SemanticsNode> {
        // The ComposeView's first child is used as a ViewRootForTest to reach its semantics owner.
        // The unmerged tree keeps every Text node separate instead of folding it into its
        // clickable parent.
        val compose = activity.findViewById<ComposeView>(R.id.composeview).getChildAt(0) as ViewRootForTest
        return texts(compose.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * A node with several text parts is joined with commas, and a node without text yields an
     * empty string, so prefix checks never meet null.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: ""

    private fun tap(activity: Activity, start: String) {
        // Text nodes are often not clickable themselves, so the search climbs parents to the
        // nearest node with an OnClick action. If there is no such node, first() throws.
        val node = screen(activity).first { text(it).startsWith(start) }
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        // Jobs.idle lets the work started by the click run before the caller looks at dialogs or
        // state.
        Jobs.idle()
    }

    private fun buy(activity: Activity): VipPayDialog? {
        tap(activity, "立即开通")
        // Gives null when the newest dialog is not a VipPayDialog, for instance when the buy tap
        // opened nothing new.
        return ShadowDialog.getLatestDialog() as? VipPayDialog
    }

    private fun price(dialog: VipPayDialog) = dialog.window!!.decorView.findViewById<android.widget.TextView>(R.id.tv_price).text.toString()

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun memberCenterJobs(controller: ActivityController<out Activity>) {
        val activity = controller.get()
        // The monthly plan must be on screen with its 18.00 price before any tap.
        assertTrue(screen(activity).any { text(it).contains("月度会员") && text(it).contains("18.00") })
        tap(activity, "季度会员")
        var dialog = buy(activity)!!
        assertTrue(dialog.isShowing)
        val root = dialog.window!!.decorView
        assertEquals("¥38.00", price(dialog))
        // The dialog must be at least 300 dp wide, converted to pixels with the display density.
        assertTrue(root.width >= 300 * activity.resources.displayMetrics.density)
        assertTrue(listOf(R.id.btnAliPay, R.id.btnWechatPay, R.id.btn_pay, R.id.user_check_box).all { root.findViewById<View>(it).width > 0 })
        // The countdown starts at 01:59:59. Idling the main looper for one simulated second must
        // drop the seconds field to 58.
        assertEquals(listOf("01", "59", "59"), listOf(R.id.tv_hour, R.id.tv_minute, R.id.tv_second).map { root.findViewById<android.widget.TextView>(it).text.toString() })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("58", root.findViewById<android.widget.TextView>(R.id.tv_second).text.toString())
        root.click(R.id.btnWechatPay)
        // The two payment buttons act as a radio pair: checking WeChat unchecks Alipay.
        assertFalse(root.findViewById<android.widget.CheckedTextView>(R.id.btnAliPay).isChecked)
        root.click(R.id.btn_pay)
        // Paying before the agreement box is ticked only shows this toast.
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast())
        root.click(R.id.user_check_box)
        root.click(R.id.btn_pay)
        // With nobody signed in, paying opens UserActivity on its login page instead of billing.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(UserActivity::class.java.name, login.component!!.className)
        assertEquals("userLogin", login.getStringExtra("pageName"))
        LoginClient.signIn("tester")
        // After sign-in, pausing and resuming the activity makes it check the payment. Billing
        // answers unpaid, so the toast appears and the VIP days stay at 0.
        controller.pause().resume()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(0, GlobalUserInfo.userInfo.value!!.vip_info.days)
        // Billing now answers paid, so buying the monthly plan grants 30 VIP days.
        BillingClient.answerPaidForTest(true)
        tap(activity, "月度会员")
        dialog = buy(activity)!!
        assertEquals("¥18.00", price(dialog))
        dialog.window!!.decorView.click(R.id.btn_pay)
        assertEquals(30, GlobalUserInfo.userInfo.value!!.vip_info.days)
        dialog = buy(activity)!!
        // The dismiss icon closes the dialog.
        dialog.window!!.decorView.click(R.id.iv_dismiss)
        assertFalse(dialog.isShowing)
        // A further tap on the buy button, made by a user who now has VIP days, must end with the
        // activity finishing.
        buy(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appMineTabMemberRow() {
        val main = Jobs.startApp()
        // The member row of the app's Mine tab has to start MemberCenterActivity. That intent is
        // then used to build the screen under test.
        Jobs.tab<androidx.fragment.app.Fragment>(main, com.torvato.module_home.R.id.tab_mine).requireView().findViewById<View>(R.id.stVipContainer).performClick()
        val intent = shadowOf(Jobs.app).nextStartedActivity
        assertEquals(MemberCenterActivity::class.java.name, intent.component!!.className)
        memberCenterJobs(Robolectric.buildActivity(MemberCenterActivity::class.java, intent).setup())
    }

    @Test
    fun homeModuleCopyByItsRoute() {
        // The ARouter path opens the home module's copy, which must pass the same checks.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/route/MemberCenterActivity").navigation()
        val intent = shadowOf(Jobs.app).nextStartedActivity
        memberCenterJobs(Robolectric.buildActivity(com.torvato.module_home.settings.MemberCenterActivity::class.java, intent).setup())
    }
}
