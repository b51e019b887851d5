package com.example.module_lzq_settingsv5c.utils

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.torvato.billing.BillingClient
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_base.constant.VipInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A membership plan of the offer. */
data class VipPlan(val name: String, val days: Int, val price: String)

/** The member center's state: the plans, the chosen plan and way to pay, the user, and ordering. */
class MemberViewModel : ViewModel() {
    val plans = listOf(VipPlan("月度会员", 30, "18.00"), VipPlan("季度会员", 90, "38.00"), VipPlan("年度会员", 365, "98.00"))
    val selectedPlan = MutableStateFlow(plans[0])
    val payType = MutableStateFlow<PayTypeItem?>(null)
    val showPayConfirm = MutableStateFlow(false)
    val confirmSelected = MutableStateFlow(false)
    private val logIn = MutableStateFlow(false)
    val isLogIn: StateFlow<Boolean> = logIn
    private var autoCheckout = false

    fun selectPlan(plan: VipPlan) {
        selectedPlan.value = plan
    }

    fun selectPayType(item: PayTypeItem) {
        payType.value = item
    }

    fun setShowPayConfirm(show: Boolean) {
        showPayConfirm.value = show
    }

    fun setConfirmSelected(selected: Boolean) {
        confirmSelected.value = selected
    }

    fun isAutoCheckout() = autoCheckout

    fun setAutoCheckout(auto: Boolean) {
        autoCheckout = auto
    }

    fun updateUserInfo() {
        logIn.value = GlobalUserInfo.userInfo.value?.token?.isNotBlank() == true
    }

    /**
     * Signed out, it remembers to check out and opens the login page; signed in, it orders the
     * chosen plan, and a paid answer adds the plan's days to the user's VIP.
     */
    fun preOrder(activity: Activity) {
        updateUserInfo()
        if (!logIn.value) {
            autoCheckout = true
            ARouter.getInstance().build("/base/route/UserActivity").withString("pageName", "userLogin").navigation(activity)
            return
        }
        val plan = selectedPlan.value
        BillingClient.placeOrder(activity, payType.value?.id ?: 4, plan.price) { paid ->
            val user = GlobalUserInfo.userInfo.value
            if (paid && user != null) {
                GlobalUserInfo.setUserInfo(user.copy(vip_info = VipInfo(user.vip_info.days + plan.days)))
                Toaster.show("开通成功")
            } else {
                Toaster.show("支付未完成")
            }
        }
    }
}
