/*
 * Shows the "mine" settings page: a header that reflects the user's login and VIP state, plus rows
 * that open other screens through ARouter routes. In initView, a coroutine collects
 * GlobalUserInfo.userInfo and rewrites the header on each emission. The same collector sets
 * isLogon, which the login row's click handler reads later to pick the user page. Clearing the
 * cache runs a confirm dialog, then a loading dialog that a Timer closes. getScreenWidth and
 * getVipExpireDate supply the dialog width and the expiry text.
 */
package com.torvato.module_home.settings

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.databinding.FragmentMymineBinding
import com.dorvevo.common.utils.BaseCommonDialog
import com.dorvevo.common.utils.BaseLoadProgressDialog
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.common.BaseViewModel
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class EnglishSettingFragment :
    BaseMvvmFragment<FragmentMymineBinding, BaseViewModel>() {
    /**
     * Written only by the userInfo collector and read by the login row's click handler. It stays
     * false until an emission with a non-blank token arrives.
     */
    private var isLogon:Boolean = false

    override fun initLayout(): Int {
        return R.layout.fragment_mymine
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // When AppConfig.PAYMODEL is false, the login and membership rows are GONE, but the
        // collector still updates the views inside them.
        if (AppConfig.PAYMODEL){
            binding.clLogin.visibility = View.VISIBLE
            binding.rlHuiyuan.visibility = View.VISIBLE
        }else{
            binding.clLogin.visibility = View.GONE
            binding.rlHuiyuan.visibility = View.GONE
        }

        // 启动协程监听流
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for every emitted user value while the view's lifecycleScope is active. Each
            // branch rewrites the name, head image and VIP views, so the header always matches the
            // latest emission.
            GlobalUserInfo.userInfo.collect  { userInfo ->
                // 验证 token 是否有效
                if (userInfo != null && !userInfo.token.isBlank()) {
                    isLogon = true
                    binding.tvName.text = "已登录"
                    binding.ivHead.setImageResource(R.mipmap.a_wode_ban_2)
                    // A VIP is any user with days > 0. For example, days = 30 shows an expiry date
                    // 30 days from today. With 0 or fewer days the prompt text shows, and llVip
                    // becomes INVISIBLE, so it still keeps its layout space.
                    if(userInfo.vip_info.days > 0 ){
                        binding.tvVip.text = "已享全部特权"
                        binding.stVipContainer.visibility = View.GONE
                        binding.llVip.visibility  = View.VISIBLE
                        val expireDate = getVipExpireDate(days = userInfo.vip_info.days)
                        binding.tvVipday.text = "会员有效期至：$expireDate"

                        binding.llVip.visibility = View.VISIBLE
                    }else{
                        binding.tvVip.text = "开通会员立享全部特权"
                        binding.llVip.visibility = View.INVISIBLE
                        binding.stVipContainer.visibility  = View.VISIBLE
                    }
                } else {
                    isLogon = false
                    binding.tvName.text = "立即登录"
                    binding.tvVip.text = "开通会员立享全部特权"
                    // Only this logged-out branch sets the stVipContainer image; the logged-in
                    // branch only toggles its visibility.
                    binding.stVipContainer.setImageResource(R.mipmap.a_gezx_blq_1)
                    binding.ivHead.setImageResource(R.mipmap.a_wode_ban_5)
                    binding.stVipContainer.visibility  = View.VISIBLE
                    binding.llVip.visibility = View.INVISIBLE
                }
            }
        }
        // This row and rlHuiyuan both open the same member center activity through the base
        // class's navigateTo.
        binding.stVipContainer.setOnClickListener {
            navigateTo(com.example.module_lzq_settingsv5c.activity.MemberCenterActivity::class.java)
        }
        binding.rlHuiyuan.setOnClickListener {
            navigateTo(com.example.module_lzq_settingsv5c.activity.MemberCenterActivity::class.java)
        }
        binding.clLogin.setOnClickListener {
            // The page name is chosen from isLogon at click time, so it follows the latest
            // collected user value.
            if (isLogon) goToUser("userInfo") else goToUser("userLogin")
        }
        binding.clone.setOnClickListener {
           goToSetting("complaintParent")
        }
        binding.cltwo.setOnClickListener {
            // Opens the shared WebView route with AppConfig.USER_SERVICE_URL passed as the "url"
            // extra.
            ARouter.getInstance().build("/base/route/WebViewActivity")
                .withString("url", AppConfig.USER_SERVICE_URL)
                .navigation()
        }
        binding.clthree.setOnClickListener {
            clearCache()
        }
        binding.clfour.setOnClickListener {
            goToSetting("privacyParent")
        }
        binding.clfive.setOnClickListener {
            goToSetting("aboutUs")
        }
    }

    /**
     * Builds both dialogs up front. The confirm dialog's positive button swaps it for the loading
     * dialog, and the negative button just closes it.
     */
    private fun clearCache() {
        val baseCommonDialog = BaseCommonDialog(requireContext())
        val loadingDialog = BaseLoadProgressDialog(requireContext(),"请等待...")
        baseCommonDialog.setTitle("清除缓存")
        baseCommonDialog.setMessage("你确定要清除缓存吗？")
        .setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener{
            override fun onPositiveClick() {
                baseCommonDialog.dismiss()
                loadingDialog.show()
                val timer = Timer()
               val task = object :TimerTask(){
                    override fun run() {
                        loadingDialog.dismiss()
                        Toaster.show("删除成功")
                        timer.cancel()
                    }
               }
                // Keeps the loading dialog up for 2000 ms, then dismisses it, shows the success
                // toast and ends the timer's thread.
                timer.schedule(task,2000)
            }

            override fun onNegtiveClick() {
                baseCommonDialog.dismiss()
            }

        }).show()
        // Sized after show(): the full screen width minus 200 px, with height wrapping the
        // content. For example, a 1080 px wide screen gives an 880 px wide dialog.
        baseCommonDialog.window!!.setLayout(getScreenWidth(requireContext()) -200,WindowManager.LayoutParams.WRAP_CONTENT)

    }

    /**
     * Opens the shared SettingActivity route with pageName as an extra. This fragment passes
     * "complaintParent", "privacyParent" or "aboutUs".
     */
    fun goToSetting(pageName: String) {
        ARouter.getInstance().build("/base/route/SettingActivity")
            .withString("pageName", pageName)
            .navigation()
    }

    /**
     * Opens the UserActivity route with pageName as an extra, either "userInfo" or "userLogin".
     */
    fun goToUser(pageName:String){
        ARouter.getInstance().build("/base/route/UserActivity")
            .withString("pageName", pageName)
            .navigation()
    }

    /**
     * 获取屏幕宽度
     * @param context 上下文
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getMetrics fills outMetrics for the default display, so widthPixels is the width in the
        // current orientation.
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }
    /**
     * Adds days to today's date and formats the result as yyyy-MM-dd. Adding to DAY_OF_YEAR rolls
     * over into later months and years, so three days after a year's last day gives the third day
     * of the next year.
     */
    fun getVipExpireDate(days: Int): String {

        // Zero or negative days return the non-member text instead of a date; the collector only
        // calls this when days > 0.
        if (days <= 0) return "非会员"

        val calendar = Calendar.getInstance().apply {
            // 设置 days 天后的日期
            add(Calendar.DAY_OF_YEAR, days)
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(calendar.time)
    }



    override fun initBR(): Int {

        return 0
    }


}
