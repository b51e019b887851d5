/*
 * Drives the template list, opened by its route. Its tab list shows eight templates, and each tab
 * puts its own image list from Util in the grid. Tapping the selected tab again leaves the grid's
 * scroll where it was. Tapping a template opens the editor on a four-area straight layout with
 * theme 1, with its type list at position 1 and four pieces. Opening it must start no further
 * activity.
 */
package com.example.module_hp_puzzle.activity

import androidx.recyclerview.widget.RecyclerView
import com.example.module_hp_puzzle.adapter.HpPuzzleEditTypeAdapter
import com.example.module_hp_puzzle.adapter.HpPuzzleMainImgAdapter
import com.example.module_hp_puzzle.adapter.HpPuzzleMainTabAdapter
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NumberStraightLayout
import com.example.module_hp_puzzle.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class HpPuzzleTypeListActivityTest {

    private fun RecyclerView.tap(position: Int) {
        // Idle first so the holder at the position exists, and again after so the click's posted
        // work has run.
        Jobs.idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Jobs.idle()
    }

    @Test
    fun tabsShowTemplatesAndATemplateOpensTheEditor() {
        val activity = Jobs.route("/module_puzzle/route/PuzzleTypeListActivity", HpPuzzleTypeListActivity::class.java)
        val tabs = activity.binding.puzzleTabRv.adapter as HpPuzzleMainTabAdapter
        val images = activity.binding.puzzleImgRv.adapter as HpPuzzleMainImgAdapter
        assertEquals(listOf("模板一", "模板二", "模板三", "模板四", "模板五", "模板六", "模板七", "模板八"), tabs.data)
        // assertSame shows the adapter holds Util's list object itself, not a copy.
        assertSame(Util.mImgDataList1, images.data)
        activity.binding.puzzleTabRv.tap(2)
        assertEquals(2, tabs.position)
        assertSame(Util.mImgDataList3, images.data)
        // the selected tab again keeps the grid where it was scrolled to
        activity.binding.puzzleImgRv.scrollBy(0, 400)
        activity.binding.puzzleTabRv.tap(2)
        assertTrue(activity.binding.puzzleImgRv.computeVerticalScrollOffset() > 0)

        // The template at position 1 opens the editor with theme 1 and four areas.
        activity.binding.puzzleImgRv.tap(1)
        val editor = Jobs.started(activity, HpPuzzleEditActivity::class.java)
        val view = editor.binding.puzzleView
        assertEquals(4, view.puzzleLayout!!.areaCount)
        assertEquals(1, (view.puzzleLayout as NumberStraightLayout).theme)
        assertEquals(1, (editor.binding.puzzleTypeRv.adapter as HpPuzzleEditTypeAdapter).position)
        assertEquals(4, view.pieces.size)
        // The editor fills its four pieces without starting any further activity.
        assertNull(shadowOf(editor).nextStartedActivity)
    }
}
