/*
 * Builds a profile and settings screen whose header follows the GlobalUserInfo.userInfo flow and
 * whose login and membership rows appear only when AppConfig.PAYMODEL is true. initView sets that
 * visibility first. It then collects user info, which updates isLogon and the VIP views, and wires
 * rows that navigate through ARouter. The login row reads isLogon at click time, so its target
 * follows the latest emission. clearCache shows a confirm dialog and then a progress dialog closed
 * by a one-shot timer; getScreenWidth sizes that dialog, and getVipExpireDate turns remaining days
 * into a date string.
 */
package com.example.module_lzq_settingsv5c.settings

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_lzq_settingsv5c.R
import com.example.module_lzq_settingsv5c.databinding.FragmentMymineBinding
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.common.BaseViewModel
import com.hjq.toast.Toaster
import com.dorvevo.common.utils.BaseCommonDialog
import com.dorvevo.common.utils.BaseLoadProgressDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class EnglishSettingFragment: BaseMvvmFragment<FragmentMymineBinding,BaseViewModel>() {
    /**
     * Only the userInfo collector writes this. It stays false until an emission with a non-blank
     * token arrives, and the login row's listener reads it to choose between the userInfo and
     * userLogin pages.
     */
    var isLogon=false
    override fun initLayout(): Int= R.layout.fragment_mymine

    override fun initBR(): Int=0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // When PAYMODEL is false, both rows are GONE, so the listeners attached to them below
        // cannot fire.
        if (AppConfig.PAYMODEL) {
            binding.clLogin.visibility = View.VISIBLE
            binding.rlHuiyuan.visibility = View.VISIBLE
        } else {
            binding.clLogin.visibility = View.GONE
            binding.rlHuiyuan.visibility = View.GONE
        }
        // Each emission rewrites the name, VIP text and both VIP views, so the latest user info
        // always replaces what an earlier emission showed. The collection is tied to the
        // view's lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launch {
            GlobalUserInfo.userInfo.collect{
                // A null value and a user whose token is blank both fall into the logged-out
                // branch.
                if (it != null && it.token.isNotBlank()){
                    isLogon=true
                    binding.tvName.text="已登录"
                    binding.ivHead.setImageResource(R.mipmap.a_wode_ban_2)
                    // Zero or negative days count as non-VIP; only positive days show the expiry
                    // line and hide the join-VIP view.
                    if (it.vip_info.days > 0){
                        binding.tvVip.text="已享全部特权"
                        binding.stVipContainer.visibility=View.GONE
                        binding.llVip.visibility=View.VISIBLE
                        val expireDate = getVipExpireDate(it.vip_info.days) // days 是剩余天数
                        binding.tvVipday.text = "会员有效期至：$expireDate"
                        binding.llVip.visibility=View.VISIBLE
                    }else{
                        binding.tvVip.text="开通会员立享全部特权"
                        binding.llVip.visibility=View.INVISIBLE
                        binding.stVipContainer.visibility=View.VISIBLE
                    }
                }else{
                    isLogon=false
                    binding.tvName.text="立即登录"
                    binding.tvVip.text="开通会员立享全部特权"
                    // Only this branch sets the join-VIP image, so a later logged-in emission
                    // keeps whatever image was last set here.
                    binding.stVipContainer.setImageResource(R.mipmap.a_gezx_blq_1)
                    binding.ivHead.setImageResource(R.mipmap.a_wode_ban_5)
                    binding.stVipContainer.visibility=View.VISIBLE
                    binding.llVip.visibility=View.INVISIBLE
                }
            }
        }
        // This view and the membership row open the same member-center route.
        binding.stVipContainer.setOnClickListener {
            ARouter.getInstance().build( "/home/route/MemberCenterActivity").navigation()
        }

        binding.rlHuiyuan.setOnClickListener {
            ARouter.getInstance().build( "/home/route/MemberCenterActivity").navigation()
        }
        binding.clLogin.setOnClickListener {
            if (isLogon){
                goToUser("userInfo")
            }else{
                goToUser("userLogin")
            }
        }
        // Each of these rows passes a fixed key to goToSetting, which sends it as the pageName
        // extra.
        binding.clone.setOnClickListener {
            goToSetting("complaintParent")
        }

        binding.cltwo.setOnClickListener {
            ARouter.getInstance().build( "/base/route/WebViewActivity").withString("url","https://support.example/c/feedback?").navigation()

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

    private fun clearCache(){
        // Both dialogs are built before anything is shown; the progress dialog appears only after
        // a positive click.
        val dialog = BaseCommonDialog(requireContext())
        val loadProgressDialog = BaseLoadProgressDialog(requireContext(), "请等待...")
        dialog.setTitle("清除缓存")
        dialog.setMessage("你确定要清除缓存吗？")
            .setOnClickBottomListener(object : BaseCommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    dialog.dismiss()
                    loadProgressDialog.show()
                    // 两秒后关闭加载框并提示
                    val timer = Timer()
                    val task = object : TimerTask() {
                        override fun run() {
                            loadProgressDialog.dismiss()
                            Toaster.show("删除成功")
                            timer.cancel()
                        }
                    }
                    // The task runs once, 2000 ms after confirming, and no other work happens in
                    // that time; it then ends the timer's thread.
                    timer.schedule(task, 2000)
                }
                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            }).show()
        // The window is read after show(). The !! throws if the dialog has no window. Width is the
        // screen width minus 200 px, so a 1080 px screen gives 880 px, and height wraps the
        // content.
        val window = dialog.window
        window!!.setLayout(getScreenWidth(requireContext())-200, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    fun goToSetting(pageName:String){
        ARouter.getInstance().build("/base/route/SettingActivity").withString("pageName",pageName).navigation()
    }

    fun goToUser(pageName:String){
        ARouter.getInstance().build("/base/route/UserActivity").withString("pageName",pageName).navigation()
    }
    fun getScreenWidth(context: Context): Int {
        // Uses the default display's metrics, so the result is the display's pixel width, not the
        // width of this fragment's view.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }
    fun getVipExpireDate(days: Int): String {
        // Guards against zero or negative input; the collector here calls this only when days > 0.
        if (days <= 0) {
            return "非会员"
        }
        val calendar = Calendar.getInstance()
        // add() carries over month and year boundaries. For example, 10 days added to the 25th of
        // a 30-day month gives the 5th of the next month.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        // The pattern gives a year-month-day string; the default locale only affects how the
        // digits are rendered.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(calendar.time)
    }
}
