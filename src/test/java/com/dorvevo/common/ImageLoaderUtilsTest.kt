/*
 * Checks which contexts assertValidRequest accepts. A running activity, a ContextWrapper around it
 * and the application are accepted. Once the activity is finishing or destroyed, both it and a
 * wrapper around it are refused, so the check has to reach the activity through the wrapper.
 */
package com.dorvevo.common

import android.app.Activity
import android.content.ContextWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoaderUtilsTest {

    @Test
    fun onlyLiveActivitiesAreValid() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        assertTrue(ImageLoaderUtils.assertValidRequest(activity))
        assertTrue(ImageLoaderUtils.assertValidRequest(ContextWrapper(activity)))
        assertTrue(ImageLoaderUtils.assertValidRequest(RuntimeEnvironment.getApplication()))
        // finish only marks the activity as finishing without destroying it, and that alone must
        // already make it invalid.
        activity.finish()
        assertFalse(ImageLoaderUtils.assertValidRequest(activity))
        assertFalse(ImageLoaderUtils.assertValidRequest(ContextWrapper(activity)))
        val destroyed = Robolectric.buildActivity(Activity::class.java).setup().destroy().get()
        assertFalse(ImageLoaderUtils.assertValidRequest(destroyed))
    }
}
