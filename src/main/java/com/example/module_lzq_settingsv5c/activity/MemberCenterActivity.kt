/*
 * Hosts the member-center screen in a Compose view and drives a payment dialog from it. The
 * screen's callback installs a listener on the single VipPayDialog, then either shows the dialog
 * or finishes the activity, depending on isOpen. Dialog messages "pay1" and "pay2" pick a payment
 * type, hide the confirm prompt, mark confirmation as selected and start a pre-order on the shared
 * MemberViewModel. The "exit" message only sets isOpen to false.
 */
package com.example.module_lzq_settingsv5c.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.dialog.VipPayDialog
import com.example.module_lzq_settingsv5c.utils.MemberViewModel
import com.example.module_lzq_settingsv5c.utils.PayTypeItem

class MemberCenterActivity : AppCompatActivity() {

    private val model:MemberViewModel by viewModels()
    private var vipPayDialog:VipPayDialog ?= null
    /**
     * Set to false by the dialog's "exit" message. The next time the screen invokes its callback,
     * the activity finishes instead of showing the dialog.
     */
    private var isOpen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container_member)

        enableEdgeToEdge()

        vipPayDialog = VipPayDialog(this)

        findViewById<ComposeView>(R.id.composeview).setContent{
            MemberCenterScreen(model){
                // The listener is reinstalled every time the screen invokes this callback,
                // replacing the previous one on the same dialog instance.
                vipPayDialog?.setListener { message ->
                    when(message){
                        "pay1" -> {
                            //支付宝支付
                            model.selectPayType(PayTypeItem(4,"支付宝支付",R.drawable.home_member_zfb_pay,true))
                            model.setShowPayConfirm(false)
                            model.setConfirmSelected(true)
                            model.preOrder(this)
                        }
                        "pay2" -> {
                            //微信支付
                            model.selectPayType(PayTypeItem(2,"微信支付",R.drawable.home_member_wx_pay,true))
                            model.setShowPayConfirm(false)
                            model.setConfirmSelected(true)
                            model.preOrder(this)
                        }
                        "exit" -> {
                            isOpen = false
                        }
                    }
                }
                if(isOpen){
                    vipPayDialog?.show()
                }else{
                    finish()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()

        //更新用户信息
        model.updateUserInfo()
        //检查支付
        if(model.isAutoCheckout() && model.isLogIn.value){
            // The flag is cleared before ordering, so the automatic checkout runs once and not
            // again on every later resume.
            model.setAutoCheckout(false)
            model.preOrder(this)
        }
    }
}
