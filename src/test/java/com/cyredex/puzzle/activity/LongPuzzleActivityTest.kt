/*
 * Drives the long-puzzle screen, opened by its route. Picking photos fills the list, and save
 * stitches them into one image as wide as the list, with each photo scaled to that width. After a
 * save the button offers a new round, and the next pick replaces the list. The other tests cover
 * an empty pick, a cancelled pick, and the base activity following its view model's loading and
 * finish LiveData.
 */
package com.cyredex.puzzle.activity

import com.dorvevo.common.mvvm.data.LoadingData
import com.dorvevo.common.utils.BaseLoadProgressDialog
import com.torvato.lib_base.activity.BaseMvvmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class LongPuzzleActivityTest {

    private fun open() = Jobs.route("/module_itjs_puzzle/route/LongPuzzleActivity", LongPuzzleActivity::class.java)

    @Test
    fun picksListsAndSavesOneTallImage() {
        val activity = open()
        Jobs.pick(activity, Jobs.photo("a.png", 160, 100), Jobs.photo("b.png", 640, 100))
        assertEquals(2, activity.binding.imgWarp.adapter!!.itemCount)
        activity.binding.saveBtn.performClick()
        val saved = Jobs.saved().single().second
        val width = activity.binding.imgWarp.measuredWidth
        assertEquals(width, saved.width)
        // Heights are scaled to the list width and then summed. For a width of 320: 100*320/160 +
        // 100*320/640 = 200 + 50 = 250, using integer division as in the code.
        assertEquals(100 * width / 160 + 100 * width / 640, saved.height)
        assertEquals("再做一个", activity.binding.saveBtn.text.toString())
        // After a save the button restarts. The following pick replaces the list with one item and
        // the label goes back to "保存".
        activity.binding.saveBtn.performClick()
        Jobs.pick(activity, Jobs.photo("c.png", 300, 50))
        assertEquals("保存", activity.binding.saveBtn.text.toString())
        assertEquals(1, activity.binding.imgWarp.adapter!!.itemCount)
    }

    @Test
    fun emptyPickAsksForPicturesAndCancelCloses() {
        val activity = open()
        // A pick that returns no files leaves nothing to save, so save only toasts and the
        // activity stays open.
        Jobs.pick(activity)
        activity.binding.saveBtn.performClick()
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        val cancelled = open()
        // Cancelling the picker on a fresh screen finishes the activity.
        Jobs.pick(cancelled, cancel = true)
        assertTrue(cancelled.isFinishing)
    }

    @Test
    fun baseActivityFollowsLoadingAndFinishData() {
        val activity: BaseMvvmActivity<*, *> = open()
        // 1001 is the status the view model's showLoading posts. Setting it directly must make the
        // activity show its progress dialog with the tips as the message.
        activity.viewModel.loadingViewData.value = LoadingData(1001, "加载中")
        val dialog = ShadowDialog.getLatestDialog() as BaseLoadProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("加载中", dialog.findViewById<android.widget.TextView>(com.dorvevo.lib_jtkj_common.R.id.tv_message).text.toString())
        activity.viewModel.hideLoading()
        // Runs pending main-looper work so the posted hide reaches the activity before the check.
        Jobs.idle()
        assertFalse(dialog.isShowing)
        activity.viewModel.finishActivity()
        Jobs.idle()
        assertTrue(activity.isFinishing)
    }
}
