// Stand-in for com.kongzue.dialog.util (Kongzue DialogV3: BaseDialog), which no reachable registry serves.
package com.kongzue.dialog.util

import android.app.Dialog

abstract class BaseDialog {
    /** The shown android dialog, once shown. */
    var dialog: Dialog? = null
        protected set

    fun doDismiss() {
        dialog?.dismiss()
    }
}
