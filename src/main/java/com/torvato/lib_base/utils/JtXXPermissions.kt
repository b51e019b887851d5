package com.torvato.lib_base.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/** Runs granted once every permission is granted, asking the system for those that are not. */
object JtXXPermissions {

    fun requestPermission(activity: FragmentActivity, tips: String, permissions: List<String>, granted: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted()
            return
        }
        RxPermissions(activity).request(*missing.toTypedArray()).subscribe { if (it) granted() }
    }
}
