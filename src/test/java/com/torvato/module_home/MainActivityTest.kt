/*
 * Checks that every entry on the puzzle and template tabs of the main screen starts the right
 * activity. Each started intent is popped in order from the app's queue and checked by class and
 * extras. Photo-based entries go through a gallery pick, and a cancelled pick must start nothing.
 */
package com.torvato.module_home

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.cyredex.puzzle.PuzzleMainFragment
import com.cyredex.puzzle.TemplateMainFragment
import com.cyredex.puzzle.activity.LongPuzzleActivity
import com.cyredex.puzzle.activity.MosaicActivity
import com.cyredex.puzzle.activity.ReversalActivity
import com.example.module_hp_imgtogif.HpImgToGifMainActivity
import com.example.module_hp_puzzle.activity.HpPuzzleTypeListActivity
import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity
import com.torvato.module_fw_cut_diagram.FwNinePalaceGridDiagramActivity
import com.torvato.module_fw_old_photo.LaoZhaoPianEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Pops the next started intent, so calls must follow the order the activities were started. A
     * mismatched or missing intent fails the class check.
     */
    private fun next(type: Class<*>): Intent {
        val intent = shadowOf(Jobs.app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    @Test
    fun puzzleTabOpensItsScreens() {
        val main = Jobs.startApp()
        val tab = Jobs.tab<PuzzleMainFragment>(main, R.id.tab_puzzle)
        tab.binding.grid1.performClick()
        next(HpPuzzleTypeListActivity::class.java)
        tab.binding.grid2.performClick()
        // Without the permission, the second grid entry first starts the system permission
        // request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(Jobs.app).nextStartedActivity.action)
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(Jobs.app).grantPermissions(*request.requestedPermissions)
        // A result of 0 is PackageManager.PERMISSION_GRANTED. After idling, the nine-grid screen
        // opens.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        Jobs.idle()
        next(FwNinePalaceGridDiagramActivity::class.java)
        tab.binding.grid3.performClick()
        next(LongPuzzleActivity::class.java)
        // Banner page 0 leads to the puzzle type list and page 1 to the nine-grid screen.
        val pages = tab.binding.banner.viewPager
        pages.getChildAt(0).performClick()
        next(HpPuzzleTypeListActivity::class.java)
        pages.getChildAt(1).performClick()
        next(FwNinePalaceGridDiagramActivity::class.java)
    }

    @Test
    fun templateTabOpensItsScreens() {
        // Granting the image permission first makes every photo entry go straight to the gallery.
        shadowOf(Jobs.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = Jobs.startApp()
        val tab = Jobs.tab<TemplateMainFragment>(main, R.id.tab_template)
        val photo = Jobs.photo("p.png", 20, 20)
        tab.binding.templateGrid1.performClick()
        next(HpImgToGifMainActivity::class.java)
        tab.binding.templateGrid2.performClick()
        Jobs.pick(main, photo)
        // The reversal screen receives the picked photo as a file URI string under "uri".
        assertEquals(Uri.fromFile(photo).toString(), next(ReversalActivity::class.java).getStringExtra("uri"))
        tab.binding.templateGrid3.performClick()
        Jobs.pick(main, photo)
        val edit = next(PhotoEditActivity::class.java)
        // The photo editor receives the same URI plus the type "贴纸".
        assertEquals(listOf(Uri.fromFile(photo).toString(), "贴纸"), listOf(edit.getStringExtra("uri"), edit.getStringExtra("type")))
        tab.binding.templateGrid4.performClick()
        // The old-photo entry starts at once without a pick and passes the int extra start = 2.
        assertEquals(2, next(LaoZhaoPianEditActivity::class.java).getIntExtra("start", 0))
        tab.binding.templateGrid5.performClick()
        Jobs.pick(main, photo)
        // The mosaic screen receives the file's absolute path under "src_path", not a URI.
        assertEquals(photo.absolutePath, next(MosaicActivity::class.java).getStringExtra("src_path"))
        tab.binding.templateGrid5.performClick()
        Jobs.pick(main, cancel = true)
        // Cancelling the pick leaves the start queue empty.
        assertNull(shadowOf(Jobs.app).nextStartedActivity)
    }
}
