/*
 * Drives the GIF maker. Photos picked there become a GIF that Glide shows, and save writes its
 * bytes. frames walks the saved GIF's blocks to read each frame's size, checking sizes and pick
 * order. The other test covers a single photo, which is too few, and a cancelled pick, after which
 * save has nothing to write. IO work runs in line so encoding finishes before each check.
 */
package com.example.module_hp_imgtogif

import android.content.Intent
import com.bumptech.glide.load.resource.gif.GifDrawable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class HpImgToGifMainActivityTest {

    @Before
    fun encodeInLine() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun open(): HpImgToGifMainActivity {
        Jobs.pause()
        return Robolectric.buildActivity(HpImgToGifMainActivity::class.java, Intent(Jobs.app, HpImgToGifMainActivity::class.java)).setup().get()
    }

    /** Each image descriptor's width and height, in file order. */
    private fun frames(gif: ByteArray): List<Pair<Int, Int>> {
        // Reads byte i as unsigned 0..255.
        fun u(i: Int) = gif[i].toInt() and 255
        // Colour-table length per the GIF format: present when bit 0x80 is set, 3 × 2^(n+1) bytes
        // for the low three bits n. For n = 7 that is 3 shl 8 = 768.
        fun table(flags: Int) = if (flags and 0x80 != 0) 3 shl (flags and 7) + 1 else 0
        val sizes = mutableListOf<Pair<Int, Int>>()
        // Skips the 6-byte signature and the 7-byte screen descriptor, whose flags byte is at
        // offset 10, plus any global colour table.
        var i = 13 + table(u(10))
        // 0x3B is the trailer that ends the file.
        while (u(i) != 0x3B) {
            if (u(i) == 0x2C) {
                // 0x2C starts an image descriptor. Width and height are little-endian 16-bit
                // values after the 4 bytes of left and top position.
                sizes += (u(i + 5) or (u(i + 6) shl 8)) to (u(i + 7) or (u(i + 8) shl 8))
                // Steps over the 10-byte descriptor, the LZW code-size byte and any local colour
                // table.
                i += 11 + table(u(i + 9))
            } else i += 2
            // Data follows as length-prefixed sub-blocks ending in a zero length, which the i++
            // steps past.
            while (u(i) != 0) i += u(i) + 1
            i++
        }
        return sizes
    }

    private fun shown(activity: HpImgToGifMainActivity): GifDrawable {
        repeat(1000) {
            Jobs.idle()
            (activity.binding.gif.drawable as? GifDrawable)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the GIF was not shown")
    }

    @Test
    fun makesShowsAndSavesAGifOfThePhotosInOrder() {
        val activity = open()
        Jobs.pick(activity, Jobs.photo("a.png", 40, 30), Jobs.photo("b.png", 20, 30), Jobs.photo("c.png", 40, 40))
        assertEquals(3, shown(activity).frameCount)
        activity.binding.save.performClick()
        val (name, gif) = Jobs.savedBytes().single()
        assertTrue(name.endsWith(".gif"))
        assertEquals("GIF89a", String(gif, 0, 6))
        // Frames keep pick order, and each comes out 30 high with its shape kept: the 40x40 photo
        // becomes 30x30.
        assertEquals(listOf(40 to 30, 20 to 30, 30 to 30), frames(gif))
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tooFewOrCancelMakesNothing() {
        val activity = open()
        Jobs.pick(activity, Jobs.photo("a.png", 40, 30))
        // A single photo is refused with a toast.
        assertEquals("请至少选择2张图片", ShadowToast.getTextOfLatestToast())
        activity.binding.gif.performClick()
        Jobs.pick(activity, cancel = true)
        activity.binding.save.performClick()
        // With no GIF made, save only toasts and writes nothing.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        assertEquals(0, Jobs.savedBytes().size)
    }
}
