/*
 * Runs the app's 编辑 tab, PiceditHomeFragment. The first test goes through the permission dialog
 * and gallery pick, then applies one item in each tool tab. The second starts cropping with no
 * photo, which first asks for one, then checks that mirror steps are kept by OK and undone by
 * Cancel. Lists are tapped through their view holders, and each tap is followed by idling.
 */
package com.sy.module_picedit

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sy.module_picedit.innerborder.ShapeableImageView.Shape
import com.sy.module_picedit.recycler.dp2px
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class PiceditHomeFragmentTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: PiceditHomeFragment
    /**
     * The fragment's view binding, read on each use.
     */
    private val b get() = fragment.getViewBind()

    /** The app's 编辑 tab. */
    @Before
    fun open() {
        val main = Jobs.startApp()
        activity = main
        fragment = Jobs.tab(main, com.torvato.module_home.R.id.tab_edit)
        Jobs.pause()
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Scrolling first makes sure a view holder exists for the position before it is clicked.
        list.scrollToPosition(position)
        Jobs.idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Jobs.idle()
    }

    private fun tab(position: Int, items: Int) {
        tap(b.rclToolBarTitle, position)
        // Picks a title in the tab bar and checks how many tools that tab then lists.
        assertEquals(items, b.rclTool.adapter!!.itemCount)
    }

    /** Picks a 60x40 photo in the opened gallery and waits until the editor keeps and shows it. */
    private fun pick() {
        Jobs.pick(activity, Jobs.photo("p.png", 60, 40))
        // Polls up to 1000 times, idling and sleeping 10 ms each round, until sourceUri is set. It
        // fails after about ten seconds.
        repeat(1000) {
            fragment.sourceUri?.let {
                // The kept copy must decode at the picked 60x40 size, the picture must be visible
                // and the latest dialog closed.
                val kept = BitmapFactory.decodeFile(it.path)
                assertEquals(60 to 40, kept.width to kept.height)
                assertEquals(View.VISIBLE, b.ivPicture.visibility)
                assertFalse(ShadowDialog.getLatestDialog().isShowing)
                return
            }
            Jobs.idle()
            Thread.sleep(10)
        }
        throw AssertionError("the picture was not shown")
    }

    @Test
    fun asksForTheGalleryShowsThePhotoAndAppliesEachTab() {
        b.flEditContainer.performClick()
        // Tapping the empty picture first shows the permission library's dialog, and confirming it
        // makes the request.
        ShadowDialog.getLatestDialog().findViewById<View>(com.ll.permission.R.id.tvConfirm).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Only READ_MEDIA_IMAGES is requested. It is granted and the result delivered by hand, as
        // Robolectric does not answer requests itself.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        shadowOf(Jobs.app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        pick()

        // The opening tool tab lists 10 items.
        assertEquals(10, b.rclTool.adapter!!.itemCount)
        tap(b.rclTool, 2)
        // Item 2 sets frame module_picedit_xk_3.
        assertEquals(R.mipmap.module_picedit_xk_3, shadowOf(b.ivPhotoFrame.drawable).createdFromResId)
        val window = b.ivPicture.layoutParams as ViewGroup.MarginLayoutParams
        val px = { dp: Float -> (dp2px(activity, dp) * fragment.scale).toInt() }
        // That frame insets the picture by 20 dp on the left and top and 60 dp at the bottom. Each
        // margin is scaled by fragment.scale and truncated to whole pixels.
        assertEquals(listOf(px(20f), px(20f), px(60f)), listOf(window.leftMargin, window.topMargin, window.bottomMargin))

        // Tab 1 has 22 items, and item 1 applies a sepia filter.
        tab(1, 22)
        tap(b.rclTool, 1)
        assertTrue(b.ivPicture.filter is GPUImageSepiaToneFilter)
        // Tab 2 has 7 items, and item 3 sets background module_picedit_bg_dxk_4.
        tab(2, 7)
        tap(b.rclTool, 3)
        assertEquals(R.mipmap.module_picedit_bg_dxk_4, shadowOf(b.bg.drawable).createdFromResId)
        // Tab 4 has 9 items, and item 3 makes the border a circle.
        tab(4, 9)
        tap(b.rclTool, 3)
        assertEquals(Shape.CIRCLE, b.ivBorder.shape)
    }

    @Test
    fun cropWithNoPhotoAddsOneAndMirrorsAreKeptOrUndone() {
        // Granting up front means crop opens the gallery without the permission dialog.
        shadowOf(Jobs.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tab(3, 2)
        // Tab 3 is the crop tab with 2 tools. While editing, Add is hidden and Crop and OK are
        // shown.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(b.btnAdd, b.btnCrop, b.btnOk).map { it.visibility })
        // With no photo loaded, Crop starts a pick first.
        b.btnCrop.performClick()
        pick()

        val renderer = b.ivPicture.gpuImage.renderer
        b.ivMirrorHorizontal.performClick()
        assertTrue(renderer.isFlippedHorizontally)
        b.btnOk.performClick()
        // OK keeps the horizontal flip and swaps the buttons back to Add only.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(b.btnAdd, b.btnCrop, b.btnOk).map { it.visibility })
        tab(3, 2)
        tap(b.rclTool, 1)
        assertTrue(renderer.isFlippedVertically)
        b.btnCancel.performClick()
        // Cancel undoes only the vertical flip made since the last OK, so the committed horizontal
        // flip stays.
        assertEquals(true to false, renderer.isFlippedHorizontally to renderer.isFlippedVertically)
    }
}
