/*
 * Hosts the Compose member-center screen, which is backed by MemberViewModel, and runs payment
 * through a VipPayDialog. The screen's callback installs the dialog's listener, then either shows
 * the dialog or finishes the activity, depending on isOpen. A "pay1" or "pay2" result sets an
 * Alipay or WeChat pay type, resets the confirm state and starts preOrder. onResume refreshes user
 * info and starts a pending automatic checkout once the model reports a login.
 */
package com.torvato.module_home.settings

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.activity.MemberCenterScreen
import com.example.module_lzq_settingsv5c.dialog.VipPayDialog
import com.example.module_lzq_settingsv5c.utils.MemberViewModel
import com.example.module_lzq_settingsv5c.utils.PayTypeItem

@Route(path = "/home/route/MemberCenterActivity")
class MemberCenterActivity : AppCompatActivity() {

    private val model: MemberViewModel by viewModels()
    /**
     * Created once in onCreate and reused every time the screen's callback fires.
     */
    private var vipPayDialog:VipPayDialog?=null
    /**
     * Set to false by the dialog's "exit" result. The next time the screen's callback runs, it
     * then finishes the activity instead of showing the dialog.
     */
    private var isOpen = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_member)

        enableEdgeToEdge()

        vipPayDialog = VipPayDialog(this)

        findViewById<ComposeView>(R.id.composeview).setContent {
            MemberCenterScreen(model){
                // The listener is replaced on every callback, before show() is called.
                vipPayDialog?.setListener { openUi ->
                    when (openUi) {
                        "pay1" -> {
                            val alipayType = PayTypeItem(
                                id = 4,
                                payName = "支付宝支付",
                                resId = R.drawable.home_member_zfb_pay,
                                selected = true
                            )
                            // The order matters here: store the Alipay type (id 4) as selected,
                            // hide the pay confirm, mark the confirm as selected, then call
                            // preOrder with this activity.
                            model.selectPayType(alipayType)
                            model.setShowPayConfirm(false)
                            model.setConfirmSelected(true)

                            model.preOrder(this@MemberCenterActivity)
                        }
                        "pay2" -> {
                            val wechatType = PayTypeItem(
                                id = 2,
                                payName = "微信支付",
                                resId = R.drawable.home_member_wx_pay,
                                selected = true
                            )
                            // Same sequence as "pay1", but with the WeChat type (id 2).
                            model.selectPayType(wechatType)
                            model.setShowPayConfirm(false)
                            model.setConfirmSelected(true)
                            model.preOrder(this@MemberCenterActivity)
                        }
                        "exit" -> {
                           isOpen = false
                        }
                    }
                }

                if(isOpen)vipPayDialog?.show() else finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        model.updateUserInfo()
        // Both conditions must hold. A null isLogIn value counts as not logged in, so a pending
        // checkout waits until a later resume finds the user logged in.
        if (model.isAutoCheckout() && model.isLogIn.value == true) {
            model.setAutoCheckout(false) // 重置标记（避免重复调用）
            model.preOrder(this)
        }
    }
}
