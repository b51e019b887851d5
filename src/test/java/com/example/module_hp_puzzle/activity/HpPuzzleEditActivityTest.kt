/*
 * Drives the puzzle editor started without a template. Picking three photos loads a three-area
 * layout with the pieces in pick order. The layout list offers every layout for three pieces, and
 * choosing another keeps the pieces. Rotate and the flips act only on the touched piece. The line,
 * corner and padding tools each show the degree seek bar, and dragging it sets line size, corner
 * radius and padding. Save clears the selection and writes an image as wide as the view, and the
 * other test has a single photo refused.
 */
package com.example.module_hp_puzzle.activity

import android.Manifest
import android.view.MotionEvent
import android.view.View
import com.example.module_hp_puzzle.adapter.HpPuzzleEditTypeAdapter
import com.example.module_hp_puzzle.puzzle_utils.PuzzleUtils
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NumberStraightLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class HpPuzzleEditActivityTest {

    /**
     * Granted before each test so the activity's permission checks pass.
     */
    @Before
    fun grant() = shadowOf(Jobs.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Started without extras, as no template chose a layout. */
    private fun open(): HpPuzzleEditActivity {
        Jobs.pause()
        return Robolectric.buildActivity(HpPuzzleEditActivity::class.java).setup().get()
    }

    private fun View.touch(vararg xs: Pair<Int, Float>, y: Float) {
        // Events use time 0 and no meta state; the pieces only read their action and position.
        for ((action, x) in xs) dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    /** Drags the scale by dx and back to its start of dx = 0, the way a finger would. */
    private fun View.drag(dx: Float) = touch(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 500f + dx, MotionEvent.ACTION_UP to 500f + dx, y = 10f)

    @Test
    fun picksPhotosIntoALayoutThenToolsActAndSaves() {
        val activity = open()
        val b = activity.binding
        val view = b.puzzleView
        Jobs.pick(activity, Jobs.photo("a.png", 40, 30), Jobs.photo("b.png", 30, 40), Jobs.photo("c.png", 50, 50))
        assertEquals(3, view.puzzleLayout!!.areaCount)
        assertEquals(listOf(40, 30, 50), view.pieces.map { it.bitmap.width })
        // The type list holds exactly the layouts PuzzleUtils offers for three pieces.
        assertEquals(PuzzleUtils.getPuzzleLayouts(3).size, b.puzzleTypeRv.adapter!!.itemCount)
        Jobs.idle()
        // Idle first so the RecyclerView has laid out and bound the holder being tapped.
        b.puzzleTypeRv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(3, (b.puzzleTypeRv.adapter as HpPuzzleEditTypeAdapter).position)
        assertEquals(0, (view.puzzleLayout as NumberStraightLayout).theme)
        assertEquals(listOf(40, 30, 50), view.pieces.map { it.bitmap.width })

        // the straight theme 0 of 3 puts them side by side: touch the middle one
        view.touch(MotionEvent.ACTION_DOWN to view.width / 2f, y = view.height / 2f)
        assertSame(view.pieces[1], view.handlingPiece)
        b.rotateBt.performClick()
        b.flipHorizontalBt.performClick()
        b.flipVerticalBt.performClick()
        // Only the touched middle piece turns 90 degrees. The flips set both flipX and flipY on it
        // and leave the others alone.
        assertEquals(listOf(0f, 90f, 0f), view.pieces.map { it.degrees })
        assertEquals(listOf(false, true, false), view.pieces.map { it.flipX && it.flipY })

        val bar = b.degreeSeekBar
        b.lineBt.performClick()
        assertTrue(view.isNeedDrawLine)
        assertEquals(View.VISIBLE, bar.visibility)
        // Dragging to the left end gives line size 30 with the outer line on. Dragging to the
        // right end gives 0 with it off.
        bar.drag(-1000f)
        assertEquals(30f to true, view.lineSize to view.isNeedDrawOuterLine)
        bar.drag(1000f)
        assertEquals(0f to false, view.lineSize to view.isNeedDrawOuterLine)
        // A second click on the line tool turns lines off and hides the bar again.
        b.lineBt.performClick()
        assertFalse(view.isNeedDrawLine)
        assertEquals(View.INVISIBLE, bar.visibility)
        // The same drag to the left end gives each tool's largest value, 100 for corner radius and
        // 30 for padding. Clicking the tool again hides the bar.
        for ((tool, max) in listOf(b.cornerBt to 100f, b.paddingBt to 30f)) {
            tool.performClick()
            assertEquals(View.VISIBLE, bar.visibility)
            bar.drag(-1000f)
            tool.performClick()
            assertEquals(View.INVISIBLE, bar.visibility)
            assertEquals(max, if (tool === b.cornerBt) view.pieceRadian else view.piecePadding)
        }

        b.saveBt.performClick()
        assertNull(view.handlingPiece)
        // The saved image is as wide as the puzzle view.
        assertEquals(view.width, Jobs.saved().single().second.width)
    }

    @Test
    fun onePhotoIsTooFew() {
        val activity = open()
        Jobs.pick(activity, Jobs.photo("a.png", 40, 30))
        // A single photo is refused with a toast, and the view afterwards holds 2 pieces.
        assertEquals("最少选择2个文件", ShadowToast.getTextOfLatestToast())
        assertEquals(2, activity.binding.puzzleView.pieces.size)
    }
}
