/*
 * Builds a two-button ask dialog. The chained setters store the texts and listener, and onCreate
 * copies them into base_custom_dialog's views when the dialog is first created. The buttons only
 * call the listener, so closing the dialog is up to the listener.
 */
package com.dorvevo.common.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dorvevo.lib_jtkj_common.R

/** The ask dialog: a title, a message, and cancel (negtive) and confirm (positive) buttons. */
open class BaseCommonDialog(context: Context) : Dialog(context, R.style.BaseCustomDialog) {
    /**
     * These are read once in onCreate, so a setter called after the dialog was first shown does
     * not change the visible text.
     */
    private var title: String? = null
    private var message: String? = null
    private var listener: OnClickBottomListener? = null

    interface OnClickBottomListener {
        fun onPositiveClick()

        fun onNegtiveClick()
    }

    /**
     * This is a String overload beside Dialog's own setTitle: it fills R.id.title, not the window
     * title.
     */
    fun setTitle(title: String) = apply { this.title = title }

    fun setMessage(message: String) = apply { this.message = message }

    fun setOnClickBottomListener(listener: OnClickBottomListener) = apply { this.listener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_custom_dialog)
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.message).text = message
        findViewById<TextView>(R.id.positive).setOnClickListener { listener?.onPositiveClick() }
        findViewById<TextView>(R.id.negtive).setOnClickListener { listener?.onNegtiveClick() }
    }
}
