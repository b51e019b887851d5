// Stand-in for me.leefeng.promptlibrary (PromptDialog), which no reachable registry serves: only the
// loading prompt that the app calls, a dialog with a spinner and its text.
package me.leefeng.promptlibrary

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class PromptDialog(private val activity: Activity) {
    private var dialog: Dialog? = null

    fun showLoading(text: String) {
        dismiss()
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { this.text = text })
        }
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(box)
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
