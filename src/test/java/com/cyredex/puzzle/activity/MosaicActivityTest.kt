/*
 * Drives the mosaic editor on a 60x40 photo whose EXIF orientation says rotate 90. The doodle
 * canvas is therefore expected to be 40 wide and 60 tall. The tests cover the level buttons and
 * seek bar setting the brush level, and a stroke keeping that level. They check that a confirmed
 * save writes a jpg to editPic, inserts it into the media store, toasts and finishes. They also
 * check saving to a save_path extra, staying open after a write error, closing on an unreadable
 * picture, and recreation dismissing the loading dialog.
 */
package com.cyredex.puzzle.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.exifinterface.media.ExifInterface
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleView
import com.cyredex.puzzle.R
import com.xw.repo.BubbleSeekBar
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class MosaicActivityTest {

    @Before
    fun saveInLine() {
        // Saving runs on RxJava's IO scheduler. Trampoline runs it on the test thread, so the file
        // exists once confirmSave returns; reset puts the real schedulers back after each test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun open(vararg extras: Pair<String, Any>): MosaicActivity {
        val photo = Jobs.photo("m.jpg", 60, 40)
        // Rotating by EXIF is what turns the 60x40 file into a 40x60 canvas, so this tag is what
        // the size checks rely on.
        ExifInterface(photo.absolutePath).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        // Extras come after src_path in mapOf, which keeps the last value for a key, so a caller's
        // src_path replaces the default photo.
        return Jobs.route("/module_itjs_picture/route/MosaicActivity", MosaicActivity::class.java, mapOf("src_path" to photo.absolutePath, *extras))
    }

    /**
     * The DoodleView is added at runtime as the container's first child, so it is looked up there
     * each time.
     */
    private fun MosaicActivity.doodle() = findViewById<FrameLayout>(R.id.doodle_container).getChildAt(0) as DoodleView

    private fun MosaicActivity.level() = (doodle().color as DoodleColor).level

    private fun MosaicActivity.confirmSave() {
        findViewById<android.view.View>(R.id.tv_save).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("是否保存到我的相册", shadowOf(dialog).message.toString())
        // Idle after the positive button so the save's main-thread follow-up (toast, finish) has
        // run before the asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Jobs.idle()
    }

    @Test
    fun levelsStrokeAndSaveToEditPic() {
        val activity = open()
        assertEquals(40, activity.doodle().bitmap.width)
        assertEquals(60, activity.doodle().bitmap.height)
        // With no button pressed, the brush starts at level 50.
        assertEquals(50, activity.level())
        for ((id, level) in listOf(R.id.btn_mosaic_x1 to 5, R.id.btn_mosaic_x2 to 20, R.id.btn_mosaic_x3 to 50)) {
            activity.findViewById<android.view.View>(id).performClick()
            assertEquals(level, activity.level())
        }
        // The seek bar's progress becomes the level directly: 37 gives 37.
        activity.findViewById<BubbleSeekBar>(R.id.seekBar).setProgress(37f)
        assertEquals(37, activity.level())
        val doodle = activity.doodle()
        val now = SystemClock.uptimeMillis()
        // Down, move and up across the view's middle row make exactly one stroke item.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)) {
            doodle.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, doodle.height / 2f, 0))
        }
        // The stroke records the level that was current while it was drawn.
        assertEquals(37, (doodle.allItem.single().color as DoodleColor).level)
        activity.confirmSave()
        val file = activity.getExternalFilesDir("editPic")!!.listFiles()!!.single()
        assertTrue(file.name.matches(Regex("马赛克-\\d+\\.jpg")))
        // A width of 40 shows the saved file is the rotated canvas, not the raw 60x40 photo.
        assertEquals(40, android.graphics.BitmapFactory.decodeFile(file.absolutePath).width)
        // Exactly one media-store insert is made for the saved picture.
        assertEquals(1, shadowOf(Jobs.app.contentResolver).insertStatements.size)
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savesToSavePathAndStaysOnAWriteError() {
        val target = File(Jobs.app.cacheDir, "out.jpg")
        val activity = open("save_path" to target.absolutePath)
        activity.confirmSave()
        assertTrue(target.length() > 0)
        // The parent directory "missing" does not exist, so the write fails. The activity toasts
        // and stays open, so the user can retry.
        val failing = open("save_path" to File(Jobs.app.cacheDir, "missing/out.jpg").absolutePath)
        failing.confirmSave()
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
        assertFalse(failing.isFinishing)
    }

    @Test
    fun unreadablePictureClosesAndRotationDropsTheLoadingDialog() {
        // Robolectric otherwise decodes any bytes as a bitmap; turning that off makes the text
        // file fail to load.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val unreadable = open("src_path" to File(Jobs.app.cacheDir, "none.jpg").apply { writeText("no picture") }.absolutePath)
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        assertTrue(unreadable.isFinishing)
        val activity = open()
        activity.showLoading()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // Recreating destroys the old activity, and its loading dialog must be dismissed rather
        // than left showing.
        activity.recreate()
        Jobs.idle()
        assertFalse(loading.isShowing)
    }
}
