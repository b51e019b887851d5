package com.dorvevo.common.utils

import android.app.Activity
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

object BaseUtils {

    /** Colours the status bar; a light colour gets dark icons. */
    @JvmStatic
    fun setStatusBar(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = ColorUtils.calculateLuminance(color) > 0.5
    }
}
