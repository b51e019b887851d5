/*
 * dp2px turns dp into pixels using the display density. hide sets GONE, which also gives up the
 * view's layout space, and show sets VISIBLE.
 */
package com.sy.module_picedit.recycler

import android.content.Context
import android.util.TypedValue
import android.view.View

fun dp2px(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
