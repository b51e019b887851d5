// Stand-in for ARouter's Postcard (com.alibaba.android.arouter): a route path and its extras.
package com.alibaba.android.arouter.facade

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

class Postcard(val path: String) {
    val extras = Bundle()

    fun withString(key: String, value: String?) = apply { extras.putString(key, value) }

    fun withInt(key: String, value: Int) = apply { extras.putInt(key, value) }

    /** Starts the screen routed at path; null and nothing started when none is. */
    @JvmOverloads
    fun navigation(context: Context? = null): Any? = ARouter.getInstance().navigation(context, this)
}
