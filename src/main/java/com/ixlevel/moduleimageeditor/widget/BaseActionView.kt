/*
 * Base for editing panels that rebuild themselves each time they open. A subclass supplies a
 * title, creates its bottom binding and wires that binding's views in initBottomView. open
 * inflates the shared title bar, adds the binding's root under it and swaps the panel into the
 * given container. Close and confirm both hide the panel unless a subclass overrides them.
 * showColorPicker reports a custom RGB colour through onColorPicked.
 */
package com.ixlevel.moduleimageeditor.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.ixlevel.moduleimageeditor.R
import com.ixlevel.moduleimageeditor.utils.gone
import com.ixlevel.moduleimageeditor.utils.visible

/** An editing panel: a title bar with close and confirm, over the bottom binding's views. */
abstract class BaseActionView<VB : ViewBinding>(context: Context) : LinearLayout(context) {

    /**
     * A new binding is assigned on each open. Reading it before the first open throws, because the
     * property is lateinit.
     */
    lateinit var bottomBinding: VB
        private set

    /** Receives the colour chosen in [showColorPicker]. */
    var onColorPicked: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    abstract fun getActionTitle(): String

    abstract fun createBottomBinding(): VB

    abstract fun initBottomView()

    /** Builds the panel afresh as [parent]'s only child, then calls [initBottomView]. */
    fun open(parent: ViewGroup) {
        // Removes the views from any earlier open so the title bar and bottom view are not added a
        // second time.
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.action_base_layout, this, true)
        findViewById<TextView>(R.id.tv_action_title).text = getActionTitle()
        findViewById<View>(R.id.tv_action_close).setOnClickListener { onClose() }
        findViewById<View>(R.id.tv_action_confirm).setOnClickListener { onConfirm() }
        bottomBinding = createBottomBinding()
        addView(bottomBinding.root)
        parent.removeAllViews()
        parent.addView(this)
        visible()
        // Runs last, after bottomBinding is set and the panel is attached, so subclasses can use
        // both.
        initBottomView()
    }

    open fun onClose() = gone()

    open fun onConfirm() = gone()

    /** A dialog with red, green and blue bars; 确定 hands the colour to [onColorPicked]. */
    fun showColorPicker() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null)
        val bars = listOf(R.id.sb_red, R.id.sb_green, R.id.sb_blue).map { view.findViewById<SeekBar>(it) }
        // Reads the three bars on every call, so the preview and the confirmed colour follow their
        // latest positions. For example, bars at 255, 128 and 0 give the opaque colour 0xFFFF8000.
        val color = { Color.rgb(bars[0].progress, bars[1].progress, bars[2].progress) }
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                view.findViewById<View>(R.id.v_color_preview).setBackgroundColor(color())

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        bars.forEach { it.setOnSeekBarChangeListener(listener) }
        AlertDialog.Builder(context).setTitle("选择颜色").setView(view)
            .setPositiveButton("确定") { _, _ -> onColorPicked?.invoke(color()) }
            .setNegativeButton("取消", null)
            .show()
    }
}
