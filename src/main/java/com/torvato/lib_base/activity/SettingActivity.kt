/*
 * Builds one of three pages from pageName using the PageActivity helpers, and any other name
 * leaves the page without rows. The agreement rows open the in-app web page through the router,
 * using the addresses from AppConfig.
 */
package com.torvato.lib_base.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.torvato.lib_base.constant.AppConfig

/** pageName complaintParent: a complaint form; privacyParent: the agreements; aboutUs: name and version. */
@Route(path = "/base/route/SettingActivity")
class SettingActivity : PageActivity() {

    override fun buildPage() {
        when (pageName) {
            "complaintParent" -> {
                text("投诉反馈", 20f)
                val content = input("请输入投诉内容")
                button("提交") {
                    // isBlank treats an empty or whitespace-only entry as missing, so the page
                    // stays open and shows a hint.
                    if (content.text.isBlank()) {
                        Toaster.show("请输入内容")
                    } else {
                        Toaster.show("提交成功")
                        finish()
                    }
                }
            }
            "privacyParent" -> {
                text("协议与隐私", 20f)
                button("用户协议") { openWeb(AppConfig.USER_SERVICE_URL) }
                button("隐私政策") { openWeb(AppConfig.PRIVACY_URL) }
            }
            "aboutUs" -> {
                text("关于我们", 20f)
                text(applicationInfo.loadLabel(packageManager))
                // Takes the version from the package manager for this app's own package. A null
                // versionName would print as "null".
                text("版本 " + packageManager.getPackageInfo(packageName, 0).versionName)
            }
        }
    }

    private fun openWeb(url: String) {
        ARouter.getInstance().build("/base/route/WebViewActivity").withString("url", url).navigation(this)
    }
}
