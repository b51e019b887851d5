// Stand-in for com.hjq.toast.Toaster, which no reachable registry serves: a system toast, shown from any thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private var application: Application? = null
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        val app = application ?: throw IllegalStateException("Toaster.init was not called")
        val toast = Runnable { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else main.post(toast)
    }
}
