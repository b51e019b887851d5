// Stand-in for com.kongzue.dialog.v3 (Kongzue DialogV3: MessageDialog), which no reachable registry
// serves: a framework AlertDialog with OK as the positive button and cancel as the negative one.
package com.kongzue.dialog.v3

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

class MessageDialog private constructor() : BaseDialog() {
    private var onOk: OnDialogButtonClickListener? = null
    private var onCancel: OnDialogButtonClickListener? = null

    fun setOnOkButtonClickListener(listener: OnDialogButtonClickListener): MessageDialog =
        apply { onOk = listener }

    fun setOnCancelButtonClickListener(listener: OnDialogButtonClickListener): MessageDialog =
        apply { onCancel = listener }

    companion object {
        /** Shows at once; a button click calls its listener, then dismisses unless that returned true. */
        @JvmStatic
        fun show(activity: AppCompatActivity, title: String, message: String, okText: String,
                 cancelText: String): MessageDialog {
            val md = MessageDialog()
            val alert = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okText, null).setNegativeButton(cancelText, null).show()
            md.dialog = alert
            for ((which, listener) in listOf(DialogInterface.BUTTON_POSITIVE to { md.onOk },
                    DialogInterface.BUTTON_NEGATIVE to { md.onCancel })) {
                alert.getButton(which).setOnClickListener { v ->
                    if (listener()?.onClick(md, v) != true) md.doDismiss()
                }
            }
            return md
        }
    }
}
