/*
 * Loads a photo from a content URI into a DoodleView, lets the user draw on it, and saves the
 * result as a JPEG. onCreate decodes the bitmap and ends the activity with a toast if that fails.
 * It then builds the doodle view and a bar with one tab per action panel, and each panel opens
 * into fl_action_container. Panels report changes through PaintConfigCallBack and onColorPicked.
 * The activity keeps the last pen colour and the eraser flag apart and rebuilds the doodle colour
 * from both, so leaving the eraser brings back the pen colour that was in use before.
 */
package com.ixlevel.moduleimageeditor.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import com.dorvevo.common.utils.DownBitmap
import com.hjq.toast.Toaster
import com.ixlevel.moduleimageeditor.R
import com.ixlevel.moduleimageeditor.widget.BaseActionView
import com.ixlevel.moduleimageeditor.widget.tuya.PaintActionView
import java.io.IOException

/** Paints over the photo of extra "uri"; extra "type" names the action panel to open first. */
class PhotoEditActivity : AppCompatActivity(), PaintActionView.PaintConfigCallBack {

    lateinit var doodleView: DoodleView
    private var eraser = false
    private var paintColor = Color.RED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_edit)
        // A missing extra, an unreadable URI or a failed open all become null here because
        // runCatching catches the exception, and decodeStream returns null for data it cannot
        // decode.
        val bitmap = runCatching {
            contentResolver.openInputStream(Uri.parse(intent.getStringExtra("uri")))!!.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
        if (bitmap == null) {
            Toaster.show("图片加载失败")
            finish()
            return
        }
        doodleView = DoodleView(this, bitmap, object : IDoodleListener {
            override fun onSaved(doodle: IDoodle, doodleBitmap: Bitmap, callback: Runnable) {
                try {
                    DownBitmap.saveBitmap2File(this@PhotoEditActivity, doodleBitmap, null, ".jpg")
                    Toaster.show("已保存")
                } catch (e: IOException) {
                    Toaster.show("保存失败")
                }
            }

            override fun onReady(doodle: IDoodle) {}
        })
        doodleView.setDefaultTouchDetector(DoodleTouchDetector(this, DoodleOnTouchGestureListener(doodleView)))
        findViewById<ViewGroup>(R.id.doodle_container).addView(doodleView)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_save).setOnClickListener { doodleView.save() }

        // Only the paint panel is built. Besides the colour hook, it reports mode and size changes
        // to this activity.
        val actions: List<BaseActionView<*>> = listOf(PaintActionView(this).also { it.paintConfigCallBack = this })
        val container = findViewById<ViewGroup>(R.id.fl_action_container)
        for (action in actions) {
            // A colour from a panel's picker dialog goes to the same handler as a preset colour,
            // so both update the pen colour.
            action.onColorPicked = ::onChangePaintColor
            findViewById<LinearLayout>(R.id.ll_action_bar).addView(TextView(this).apply {
                text = action.getActionTitle()
                gravity = Gravity.CENTER
                setOnClickListener { action.open(container) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        (actions.firstOrNull { it.getActionTitle() == intent.getStringExtra("type") } ?: actions[0]).open(container)
    }

    /** 1 is the pen; any other mode is the eraser, which paints the photo back over the drawing. */
    override fun onChangePaintMode(mode: Int) {
        eraser = mode != 1
        applyColor()
    }

    override fun onChangePaintColor(color: Int) {
        paintColor = color
        applyColor()
    }

    /**
     * Sizes below 1 are raised to 1 and then multiplied by the view's unit size. For example, 0
     * and 1 both give one unit and 5 gives five units.
     */
    override fun onChangePaintSize(size: Int) = doodleView.setSize(size.coerceAtLeast(1) * doodleView.unitSize)

    /**
     * The eraser shares the pen's size rule and sets the same doodle size.
     */
    override fun onChangeEraserSize(size: Int) = onChangePaintSize(size)

    /**
     * Runs after each mode or colour change. For example, picking red, then the eraser, then the
     * pen again draws red, because paintColor is not changed while erasing.
     */
    private fun applyColor() {
        doodleView.color = if (eraser) DoodleColor(doodleView.bitmap, Matrix()) else DoodleColor(paintColor)
    }
}
