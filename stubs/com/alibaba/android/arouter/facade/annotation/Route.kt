// Stand-in for ARouter's @Route (com.alibaba.android.arouter), whose routing the host here cannot run.
package com.alibaba.android.arouter.facade.annotation

/** The path under which a screen is reached through ARouter. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val path: String, val group: String = "")
