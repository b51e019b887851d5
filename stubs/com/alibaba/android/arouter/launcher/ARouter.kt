// Stand-in for ARouter (com.alibaba.android.arouter): the served library finds its routes by scanning
// the APK's dex files, which the host here has none of. This one finds, among the manifest's activities,
// the one whose @Route path matches, and starts it with the extras.
package com.alibaba.android.arouter.launcher

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route

class ARouter private constructor() {
    private var routes: Map<String, Class<*>>? = null

    fun build(path: String) = Postcard(path)

    internal fun navigation(context: Context?, postcard: Postcard): Any? {
        val app = application ?: throw IllegalStateException("ARouter.init was not called")
        val target = routes(app)[postcard.path]
        if (target == null) {
            Log.w("ARouter", "no route for ${postcard.path}")
            return null
        }
        val intent = Intent(context ?: app, target).putExtras(postcard.extras)
        if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (context ?: app).startActivity(intent)
        return target
    }

    private fun routes(app: Application): Map<String, Class<*>> = routes ?: run {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        activities.orEmpty().mapNotNull { info ->
            runCatching { Class.forName(info.name) }.getOrNull()?.let { cls ->
                cls.getAnnotation(Route::class.java)?.let { it.path to cls }
            }
        }.toMap().also { routes = it }
    }

    companion object {
        private val instance = ARouter()
        private var application: Application? = null

        @JvmStatic
        fun init(application: Application) {
            this.application = application
            instance.routes = null
        }

        @JvmStatic
        fun getInstance() = instance
    }
}
