/*
 * Checks the nine-grid cutter opened by its route. A cancelled pick leaves nothing to save, and a
 * real photo is cut into nine square tiles that are shown and saved in order.
 */
package com.torvato.module_fw_cut_diagram

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class FwNinePalaceGridDiagramActivityTest {

    @Test
    fun cancelThenCutsTheSquareIntoNineTilesSavedInReadingOrder() {
        // Opens the activity through its ARouter path and returns it as
        // FwNinePalaceGridDiagramActivity.
        val activity = Jobs.route("/module_cut_diagram/route/NinePalaceGridDiagramActivity", FwNinePalaceGridDiagramActivity::class.java)
        Jobs.pick(activity, cancel = true)
        activity.binding.save.performClick()
        // Saving with no picture shows a toast and writes nothing.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        assertEquals(0, Jobs.saved().size)
        activity.binding.grid.performClick()
        Jobs.pick(activity, Jobs.photo("n.png", 100, 60))
        val shown = (0 until 9).map { ((activity.binding.grid.getChildAt(it) as ImageView).drawable as BitmapDrawable).bitmap }
        // A 100x60 photo gives nine 20x20 tiles: the square is the 60 px shorter side, split three
        // ways.
        assertEquals(List(9) { 20 to 20 }, shown.map { it.width to it.height })
        activity.binding.save.performClick()
        val saved = Jobs.saved()
        // File names must end in _1.jpg to _9.jpg in reading order, compared from the last
        // underscore on.
        assertEquals((1..9).map { "_$it.jpg" }, saved.map { it.first.substring(it.first.lastIndexOf('_')) })
        assertEquals(List(9) { 20 to 20 }, saved.map { it.second.width to it.second.height })
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }
}
