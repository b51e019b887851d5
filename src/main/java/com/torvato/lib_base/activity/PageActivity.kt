/*
 * Makes a vertical LinearLayout the whole content, created in onCreate before buildPage runs. The
 * helpers text, input and button each create a view, append it below the last one, and return it
 * so the caller can read it later.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A plain page of the pages that lib_base routes to: a title and rows, built in code. */
abstract class PageActivity : AppCompatActivity() {
    protected lateinit var page: LinearLayout
    /**
     * Read from the intent on each access; a missing extra gives an empty string.
     */
    protected val pageName get() = intent.getStringExtra("pageName") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The padding is 48 raw pixels, not dp.
        page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        setContentView(page)
        buildPage()
    }

    abstract fun buildPage()

    protected fun text(text: CharSequence, size: Float = 16f) = add(TextView(this).apply { this.text = text; textSize = size })

    protected fun input(hint: String) = add(EditText(this).apply { this.hint = hint })

    protected fun button(text: String, onClick: () -> Unit) = add(Button(this).apply { this.text = text; setOnClickListener { onClick() } })

    private fun <V : View> add(view: V) = view.also { page.addView(it) }
}
