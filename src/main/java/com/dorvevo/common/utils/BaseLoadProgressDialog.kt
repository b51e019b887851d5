/*
 * Shows base_load_dialog with the message given at construction, which may be null.
 */
package com.dorvevo.common.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dorvevo.lib_jtkj_common.R

/** The wait dialog: a spinner and its message. */
open class BaseLoadProgressDialog(context: Context, private val message: String?) :
    Dialog(context, R.style.BaseLoadProgressDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_load_dialog)
        // A tap outside leaves the dialog open, but the back key can still cancel it, since it
        // stays cancelable.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_message).text = message
    }
}
