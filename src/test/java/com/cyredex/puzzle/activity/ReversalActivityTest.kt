/*
 * Drives the reversal screen, given a 40x30 photo by uri. shown polls because Glide decodes off
 * the main thread, and it returns once a new 4:3 bitmap is on the image view. Each flip button
 * must yield a new bitmap of the same width, and save writes the current picture. Tapping the
 * image opens a pick that replaces the picture.
 */
package com.cyredex.puzzle.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class ReversalActivityTest {

    /** Waits for Glide to show a picture of the photo's 4:3 shape other than the one before. */
    private fun shown(activity: ReversalActivity, before: Bitmap? = null): Bitmap {
        // Up to 1000 rounds of 10 ms, about ten seconds, before giving up.
        repeat(1000) {
            Jobs.idle()
            val bitmap = (activity.binding.detailImg.drawable as? BitmapDrawable)?.bitmap
            // 40x30 gives 40*3 == 30*4. Requiring that shape and a different instance keeps a
            // placeholder or the previous picture from counting as the new one.
            if (bitmap != null && bitmap !== before && bitmap.width * 3 == bitmap.height * 4) return bitmap
            Thread.sleep(10)
        }
        throw AssertionError("the picture was not shown")
    }

    @Test
    fun showsFlipsPicksAnotherAndSaves() {
        val uri = Uri.fromFile(Jobs.photo("r.png", 40, 30)).toString()
        val activity = Jobs.route("/module_itjs_puzzle/route/ReversalActivity", ReversalActivity::class.java, mapOf("uri" to uri))
        val first = shown(activity)
        activity.binding.submitBt1.performClick()
        val flipped = shown(activity, first)
        // A flip keeps the size; only the bitmap instance changes.
        assertEquals(first.width, flipped.width)
        activity.binding.submitBt2.performClick()
        val both = shown(activity, flipped)
        activity.binding.saveBt.performClick()
        // The saved picture is the one with both flips applied, matched by width.
        assertEquals(both.width, Jobs.saved().single().second.width)
        activity.binding.detailImg.performClick()
        Jobs.pick(activity, Jobs.photo("s.png", 40, 30))
        shown(activity, both)
    }
}
