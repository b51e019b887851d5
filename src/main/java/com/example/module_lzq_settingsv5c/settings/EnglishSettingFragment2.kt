/*
 * Renders a profile and settings screen whose header follows the shared user-info flow, and sends
 * row taps to router pages, the member center or a cache-clearing dialog. The collector started in
 * onViewCreated writes isLogon, and the login row's click handler reads it later, so that tap
 * chooses between the user-info page and the login page from the latest emission. Collection runs
 * in the view lifecycle scope, so it ends when the view is destroyed. The lateinit views must be
 * bound before the collector starts, which is why they are looked up first.
 */
package com.example.module_lzq_settingsv5c.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.activity.MemberCenterActivity
import com.dorvevo.common.utils.BaseCommonDialog
import com.dorvevo.common.utils.BaseLoadProgressDialog
import com.torvato.lib_base.constant.GlobalUserInfo
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class EnglishSettingFragment2 : Fragment() {

    //是否已登录
    var isLogon = false

    /**
     * These are assigned only in onViewCreated; reading them earlier, such as from the collector
     * before binding, would throw UninitializedPropertyAccessException.
     */
    lateinit var ivHead: ImageView
    lateinit var stVipContainer: ImageView
    lateinit var clLogin: LinearLayout
    lateinit var tvName: TextView
    lateinit var llVip: RelativeLayout
    lateinit var tvVip: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 加载布局
        return inflater.inflate(R.layout.fragment_mymine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivHead = view.findViewById(R.id.iv_Head)
        stVipContainer = view.findViewById(R.id.stVipContainer)
        tvName = view.findViewById(R.id.tv_name)
        tvVip = view.findViewById(R.id.tv_vip)
        llVip = view.findViewById(R.id.ll_vip)
        clLogin = view.findViewById(R.id.cl_login)

        // 观察用户信息变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission repaints the header. A user counts as logged in only when the value is
            // non-null and its token is not blank. Membership then depends on vip_info.days: for
            // example, days 0 shows the upgrade image, and days 5 shows the VIP row.
            GlobalUserInfo.userInfo.collect { userInfo ->
                if (userInfo != null && userInfo.token.isNotBlank()) {
                    // 已登录状态
                    isLogon = true
                    tvName.text = "已登录"
                    ivHead.setImageResource(R.mipmap.a_wode_ban_2)

                    // 检查VIP状态
                    if (userInfo.vip_info.days > 0) {
                        tvVip.text = "已享全部特权"
                        stVipContainer.visibility = View.GONE
                        llVip.visibility = View.VISIBLE
                    } else {
                        tvVip.text = "开通会员立享全部特权"
                        // INVISIBLE keeps the VIP row's space in the layout, while the VIP branch
                        // removes the upgrade image entirely with GONE.
                        llVip.visibility = View.INVISIBLE
                        stVipContainer.visibility = View.VISIBLE
                    }
                } else {
                    // 未登录状态
                    isLogon = false
                    tvName.text = "立即登录"
                    tvVip.text = "开通会员立享全部特权"
                    // Only the logged-out branch sets this image. The logged-in branch leaves the
                    // image that was already there.
                    stVipContainer.setImageResource(R.mipmap.a_gezx_blq_1)
                    ivHead.setImageResource(R.mipmap.a_wode_ban_5)
                    stVipContainer.visibility = View.VISIBLE
                    llVip.visibility = View.INVISIBLE
                }
            }
        }

        // 会员中心点击
        llVip.setOnClickListener {
            openMemberCenter()
        }

        // VIP入口直接跳转会员中心
        stVipContainer.setOnClickListener {
            openMemberCenter()
        }

        // 设置登录按钮点击事件
        clLogin.setOnClickListener {
            // isLogon holds whatever the last emission set. Before any emission it is false, so a
            // tap opens the login page.
            if (isLogon) {
                goToUser("userInfo")
            } else {
                goToUser("userLogin")
            }
        }

        view.findViewById<RelativeLayout>(R.id.clfour).setOnClickListener {
            goToSetting("privacyParent")
        }

        view.findViewById<RelativeLayout>(R.id.clthree).setOnClickListener {
            clearCache()
        }

        view.findViewById<RelativeLayout>(R.id.clone).setOnClickListener {
            goToSetting("complaintParent")
        }

        view.findViewById<RelativeLayout>(R.id.clfive).setOnClickListener {
            goToSetting("aboutUs")
        }

        // 在网页中打开链接
        view.findViewById<RelativeLayout>(R.id.cltwo).setOnClickListener {
            // Opens the page in the routed web view activity, which receives the address through
            // the "url" extra.
            ARouter.getInstance().build("/base/route/WebViewActivity")
                .withString("url", "https://vip.example/c/26lhrx8t?").navigation()
        }
    }

    /**
     * 跳转到会员中心
     */
    private fun openMemberCenter() {
        // requireActivity throws if the fragment is detached. These clicks can only arrive while
        // the view exists.
        startActivity(Intent(requireActivity(), MemberCenterActivity::class.java))
    }

    private fun clearCache() {

        val baseCommonDialog = BaseCommonDialog(requireContext())
        val baseLoadProgressDialog = BaseLoadProgressDialog(requireContext(), "请等待...")
        baseCommonDialog.setTitle("清除缓存")
        baseCommonDialog.setMessage("你确定要清除缓存吗？")
            .setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener {
                // Confirming swaps the confirm dialog for the progress dialog, then waits on a
                // one-shot timer. Nothing is deleted in this path.
                override fun onPositiveClick() {
                    baseCommonDialog.dismiss()
                    baseLoadProgressDialog.show()
                    val timer = Timer()
                    val task = object : TimerTask() {
                        // TimerTask.run executes on the Timer's own background thread, not on the
                        // main thread.
                        override fun run() {
                            baseLoadProgressDialog.dismiss()
                            Toaster.show("删除成功")
                            timer.cancel()
                        }
                    }
                    // The progress dialog stays up for 2000 ms before run() dismisses it, shows
                    // the toast and ends the timer's thread.
                    timer.schedule(task, 2000)
                }

                override fun onNegtiveClick() {
                    baseCommonDialog.dismiss()
                }
            })
            .show()
        // The window is sized after show(). Its width is the screen width minus 200 pixels, for
        // example 1080 becomes 880, and its height wraps the content. The !! throws if the dialog
        // has no window.
        val window = baseCommonDialog.window
        window!!.setLayout(getScreenWidth(requireContext()) - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // 跳转到不同的设置页面
    private fun goToSetting(pageName: String) {
        // One route serves the privacy, complaint and about rows. They differ only in the pageName
        // string passed as an extra.
        ARouter.getInstance()
            .build("/base/route/SettingActivity")
            .withString("pageName", pageName)
            .navigation()
    }

    // 跳转到用户相关页面
    private fun goToUser(pageName: String) {
        // Like goToSetting, but on the user route, with "userInfo" or "userLogin" chosen from
        // isLogon.
        ARouter.getInstance()
            .build("/base/route/UserActivity")
            .withString("pageName", pageName)
            .navigation()
    }

    private fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // widthPixels is in physical pixels and follows the current orientation, so the 200
        // subtracted in clearCache is also pixels.
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 计算VIP到期时间
     */
    private fun getVipExpireDate(days: Int): String {
        // Zero or negative days give a fixed label. Otherwise days are added to today's date in
        // the default time zone, so 3 days from the first of a month formats as the fourth, in the
        // form yyyy-MM-dd.
        if (days <= 0) return "非会员"

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(calendar.time)
    }
}
