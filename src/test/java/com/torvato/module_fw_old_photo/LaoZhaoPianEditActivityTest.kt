/*
 * Checks the old-photo screen started from the template tab's fourth item. A cancelled pick leaves
 * no picture and blocks saving. A two-tone grey photo must then be shown and saved at its own size
 * with its contrast stretched to full black and white.
 */
package com.torvato.module_fw_old_photo

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.cyredex.puzzle.TemplateMainFragment
import com.torvato.module_home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class LaoZhaoPianEditActivityTest {

    @Test
    fun cancelThenShowsAndSavesTheRestoredPhoto() {
        // Granting the image permission first lets the pick go straight to the gallery.
        shadowOf(Jobs.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = Jobs.startApp()
        Jobs.tab<TemplateMainFragment>(main, R.id.tab_template).binding.templateGrid4.performClick()
        // The template tab's fourth item starts LaoZhaoPianEditActivity; Jobs.started builds the
        // activity from that intent.
        val activity = Jobs.started(null, LaoZhaoPianEditActivity::class.java)
        Jobs.pick(activity, cancel = true)
        // A cancelled pick leaves the photo empty, and saving then only shows a toast.
        assertNull(activity.binding.photo.drawable)
        activity.binding.save.performClick()
        assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast())
        activity.binding.photo.performClick()
        // two grey levels: the stretch makes the darker black and the lighter white
        Jobs.pick(activity, Jobs.photo("o.png", 60, 40) { x -> if (x < 30) Color.rgb(100, 100, 100) else Color.rgb(150, 150, 150) })
        val shown = (activity.binding.photo.drawable as BitmapDrawable).bitmap
        assertEquals(60 to 40, shown.width to shown.height)
        // Pixel (0,0) lies in the darker left half and (59,39) in the lighter right half, so they
        // must come out black and white.
        assertEquals(listOf(Color.BLACK, Color.WHITE), listOf(shown.getPixel(0, 0), shown.getPixel(59, 39)))
        activity.binding.save.performClick()
        // The single saved file must keep the 60x40 size and the same stretched pixels as the
        // shown image.
        val saved = Jobs.saved().single().second
        assertEquals(60 to 40, saved.width to saved.height)
        assertEquals(listOf(Color.BLACK, Color.WHITE), listOf(saved.getPixel(0, 0), saved.getPixel(59, 39)))
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }
}
