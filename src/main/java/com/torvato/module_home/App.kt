package com.torvato.module_home

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster

/** The application: sets up the libraries that need it, routing and toasts. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        Toaster.init(this)
    }
}
