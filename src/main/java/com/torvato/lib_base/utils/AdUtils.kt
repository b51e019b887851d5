package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the ad service, which is not rebuilt here: no ad is shown, the guarded action runs
 * at once, and the ad containers stay empty.
 */
object AdUtils {

    fun checkFunction(activity: Activity, action: () -> Unit) {
        action()
    }

    fun loadInformationFlowAd(context: Context, container: ViewGroup) {}

    fun destroyInformationFlowAd() {}

    fun loadBannerAd(activity: Activity, container: ViewGroup) {}

    fun destroyBannerAd() {}
}
