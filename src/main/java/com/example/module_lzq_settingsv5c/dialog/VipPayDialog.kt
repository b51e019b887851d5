package com.example.module_lzq_settingsv5c.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.databinding.DialogVipPayBinding
import com.example.module_lzq_settingsv5c.utils.MemberViewModel
import com.hjq.toast.Toaster

/**
 * The pay dialog: Alipay or WeChat, one checked at a time; with the agreement ticked, btn_pay sends
 * "pay1" (Alipay) or "pay2" (WeChat) to the listener; iv_dismiss sends "exit". It shows the price of the
 * plan chosen on the activity's MemberViewModel; the offer counts down.
 */
class VipPayDialog(activity: Activity) : Dialog(activity, R.style.ResultDialog) {
    // inflated against a parent, so that the root keeps the layout's width for setContentView
    private val binding = DialogVipPayBinding.inflate(layoutInflater, FrameLayout(activity), false)
    private val model = ViewModelProvider(activity as ComponentActivity)[MemberViewModel::class.java]
    private var listener: ((String) -> Unit)? = null
    private var offerEnd = 0L
    private var countdown: CountDownTimer? = null

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root, binding.root.layoutParams)
        binding.btnAliPay.isChecked = true
        binding.btnAliPay.setOnClickListener { choose(alipay = true) }
        binding.btnWechatPay.setOnClickListener { choose(alipay = false) }
        binding.btnPay.setOnClickListener {
            if (!binding.userCheckBox.isChecked) {
                Toaster.show("请先阅读并同意会员服务协议")
                return@setOnClickListener
            }
            dismiss()
            listener?.invoke(if (binding.btnAliPay.isChecked) "pay1" else "pay2")
        }
        binding.ivDismiss.setOnClickListener {
            listener?.invoke("exit")
            dismiss()
        }
    }

    private fun choose(alipay: Boolean) {
        binding.btnAliPay.isChecked = alipay
        binding.btnWechatPay.isChecked = !alipay
    }

    override fun onStart() {
        super.onStart()
        binding.tvPrice.text = "¥${model.selectedPlan.value.price}"
        if (offerEnd == 0L) offerEnd = System.currentTimeMillis() + OFFER_MILLIS
        countdown = object : CountDownTimer(offerEnd - System.currentTimeMillis(), 1000) {
            override fun onTick(left: Long) = showLeft(left)

            override fun onFinish() = showLeft(0)
        }.start()
    }

    override fun onStop() {
        countdown?.cancel()
        super.onStop()
    }

    private fun showLeft(millis: Long) {
        val seconds = millis / 1000
        binding.tvHour.text = "%02d".format(seconds / 3600)
        binding.tvMinute.text = "%02d".format(seconds / 60 % 60)
        binding.tvSecond.text = "%02d".format(seconds % 60)
    }

    private companion object {
        const val OFFER_MILLIS = 2 * 60 * 60 * 1000L
    }
}
