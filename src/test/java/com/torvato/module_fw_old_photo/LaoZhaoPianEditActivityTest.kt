package com.torvato.module_fw_old_photo

import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class LaoZhaoPianEditActivityTest {

    @Test
    fun cancelThenShowsAndSavesTheRestoredPhoto() {
        val activity = Jobs.route("/module_old_photo/route/LaoZhaoPianEditActivity", LaoZhaoPianEditActivity::class.java, mapOf("start" to 2))
        Jobs.pick(activity, cancel = true)
        assertNull(activity.binding.photo.drawable)
        activity.binding.save.performClick()
        assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast())
        activity.binding.photo.performClick()
        Jobs.pick(activity, Jobs.photo("o.png", 50, 40))
        val shown = (activity.binding.photo.drawable as BitmapDrawable).bitmap
        assertEquals(50 to 40, shown.width to shown.height)
        activity.binding.save.performClick()
        assertEquals(50 to 40, Jobs.saved().single().second.let { it.width to it.height })
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }
}
