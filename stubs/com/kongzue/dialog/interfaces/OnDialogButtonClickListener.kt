// Stand-in for com.kongzue.dialog.interfaces (Kongzue DialogV3), which no reachable registry serves.
package com.kongzue.dialog.interfaces

import android.view.View
import com.kongzue.dialog.util.BaseDialog

/** Return true to keep the dialog open. */
fun interface OnDialogButtonClickListener {
    fun onClick(baseDialog: BaseDialog, v: View): Boolean
}
