/*
 * Checks the doodle editor as the template tab opens it: with the uri and type extras. The paint
 * panel is reached through the first child of the action container. Touches are fed straight to
 * views, and the tests check pen versus eraser mode, size scaling, colour choice, one saved stroke
 * and a photo that fails to load.
 */
package com.ixlevel.moduleimageeditor.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.hzw.doodle.DoodleColor
import com.ixlevel.moduleimageeditor.R
import com.ixlevel.moduleimageeditor.widget.tuya.PaintActionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class PhotoEditActivityTest {

    /** Opened as the template tab opens it. */
    private fun open(uri: String = Uri.fromFile(Jobs.photo("p.png", 60, 40)).toString()): PhotoEditActivity {
        // "贴纸" is the type extra the template tab passes. setup() runs the activity to resumed,
        // and the idle lets image loading finish.
        val intent = Intent(Jobs.app, PhotoEditActivity::class.java).putExtra("uri", uri).putExtra("type", "贴纸")
        return Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get().also { Jobs.idle() }
    }

    /**
     * The paint panel is the first child of fl_action_container, and its bindings are reached
     * through the PaintActionView.
     */
    private val PhotoEditActivity.panel
        get() = (findViewById<ViewGroup>(R.id.fl_action_container).getChildAt(0) as PaintActionView).bottomBinding

    private val PhotoEditActivity.color get() = doodleView.color as DoodleColor

    /**
     * Pen mode means a plain colour with no bitmap, a stroke size of size times the view's
     * unitSize, and a visible colour list.
     */
    private fun PhotoEditActivity.assertPen(size: Int) {
        assertNull(color.bitmap)
        assertEquals(size * doodleView.unitSize, doodleView.size, 0.001f)
        assertEquals(View.VISIBLE, panel.rvColorListView.visibility)
    }

    private fun drag(view: View, vararg moves: Pair<Int, Float>) {
        val now = SystemClock.uptimeMillis()
        // Every event shares one timestamp and the view's vertical middle, so only the action and
        // x change between steps.
        moves.forEach { (action, x) -> view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.height / 2f, 0)) }
    }

    @Test
    fun penEraserSizeAndReopen() {
        val activity = open()
        assertEquals("画笔", activity.findViewById<TextView>(R.id.tv_action_title).text)
        // A freshly opened editor starts in pen mode at size 5.
        activity.assertPen(5)
        val panel = activity.panel
        panel.ivEraser.performClick()
        // The eraser paints with the doodle's own source bitmap, which is why its colour's bitmap
        // is that exact object. The colour list is hidden and the size label changes.
        assertSame(activity.doodleView.bitmap, activity.color.bitmap)
        assertEquals(View.GONE, panel.rvColorListView.visibility)
        assertEquals("橡皮粗细", panel.tvPenSize.text)
        val bar = panel.sbPenSize
        // A tap at 60% of the bar width moves the progress away from 5. Stroke size follows as
        // progress times unitSize.
        drag(bar, MotionEvent.ACTION_DOWN to bar.width * 0.6f, MotionEvent.ACTION_UP to bar.width * 0.6f)
        assertNotEquals(5, bar.progress)
        assertEquals(bar.progress * activity.doodleView.unitSize, activity.doodleView.size, 0.001f)
        panel.ivPenSize.performClick()
        // Going back to the pen keeps the size picked for the eraser.
        activity.assertPen(bar.progress)
        activity.findViewById<View>(R.id.tv_action_close).performClick()
        // Closing hides the panel's container.
        assertEquals(View.GONE, (panel.root.parent as View).visibility)
        (activity.findViewById<ViewGroup>(R.id.ll_action_bar).getChildAt(0) as TextView).performClick()
        // Reopening through the first action-bar item resets the panel to the pen at size 5.
        activity.assertPen(5)
    }

    @Test
    fun coloursPickerStrokeAndSave() {
        val activity = open()
        val dots = activity.panel.rvColorListView
        // Colour dot 1 is black. Dot 0 opens the RGB picker dialog instead of choosing a colour.
        dots.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Color.BLACK, activity.color.color)
        dots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Red, green and blue bars set to 10, 20 and 30 give Color.rgb(10, 20, 30) once the
        // positive button applies them.
        listOf(R.id.sb_red to 10, R.id.sb_green to 20, R.id.sb_blue to 30).forEach { (id, v) -> dialog.findViewById<SeekBar>(id)!!.progress = v }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Jobs.idle()
        assertEquals(Color.rgb(10, 20, 30), activity.color.color)
        val doodle = activity.doodleView
        drag(doodle, MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)
        // A down, move, up drag makes exactly one item, drawn with the chosen colour.
        assertEquals(Color.rgb(10, 20, 30), (doodle.allItem.single().color as DoodleColor).color)
        activity.findViewById<View>(R.id.tv_save).performClick()
        // The saved image is 60 px wide like the 60x40 source, so saving keeps the photo's size.
        assertEquals(60, Jobs.saved().single().second.width)
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreadablePhotoCloses() {
        // An unreadable file makes the activity finish with a load-failure toast.
        val activity = open("file:///missing.png")
        assertTrue(activity.isFinishing)
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
    }
}
