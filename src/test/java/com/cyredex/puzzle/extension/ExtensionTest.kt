/*
 * Runs each of the six picker extensions three times: a two-file pick, an empty pick and a
 * cancelled pick. Only the two-file pick may call back, so each picker adds exactly one result.
 * The single pickers must hand back the first file's entity and the multi pickers the list of
 * both, in pick order.
 */
package com.cyredex.puzzle.extension

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Jobs

@RunWith(RobolectricTestRunner::class)
class ExtensionTest {

    @Test
    fun pickersHandBackOneItemOrTheListNeverAnEmptyOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Jobs.pause()
        val got = mutableListOf<Any>()
        val pickers: List<Activity.() -> Unit> = listOf(
            { selectSinglePhoto { got.add(it) } },
            { selectSingleVideo { got.add(it) } },
            { selectSingleMedia { got.add(it) } },
            { selectMultiPhoto(3, 1) { got.add(it) } },
            { selectMultiVideo(3, 1) { got.add(it) } },
            { selectMultiMedia(3, 1) { got.add(it) } },
        )
        val a = Jobs.photo("a.png", 10, 10)
        val b = Jobs.photo("b.png", 10, 10)
        pickers.forEachIndexed { i, open ->
            activity.open()
            Jobs.pick(activity, a, b)
            activity.open()
            Jobs.pick(activity)
            activity.open()
            Jobs.pick(activity, cancel = true)
            // After picker i the list holds i + 1 results: the empty and cancelled picks added
            // nothing.
            assertEquals(i + 1, got.size)
        }
        // The first three pickers are the single ones and hand back only the first of the two
        // files picked.
        got.take(3).forEach { assertEquals(a.absolutePath, (it as com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity).targetPath) }
        // The other three hand back a list of both files in the order they were picked.
        got.drop(3).forEach { assertEquals(listOf(a.absolutePath, b.absolutePath), (it as List<*>).map { e -> (e as com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity).targetPath }) }
    }
}
