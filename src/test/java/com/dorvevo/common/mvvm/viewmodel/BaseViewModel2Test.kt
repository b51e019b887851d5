/*
 * Tests BaseViewModel through a subclass that forwards to showLoading. Loading posts status 1001
 * with its tips, and hiding posts 1002. For the countdown and timer, the computation scheduler is
 * replaced by a TestScheduler so intervals move only when the clock is advanced. IO and main work
 * run in line, and each step idles the main looper because the values are posted. Other tests
 * check that clearing the model stops coroutines and intervals, and that checkPermission posts the
 * system's answer.
 */
package com.dorvevo.common.mvvm.viewmodel

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dorvevo.common.BaseViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModel2Test {

    class Model : BaseViewModel() {
        /**
         * Model only forwards to showLoading so the test can call it.
         */
        fun load(tips: String?) = showLoading(tips)
    }

    private val model = Model()
    private val clock = TestScheduler()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * observeForever records every value in the order it is posted; the observer is never removed,
     * which is fine within one test.
     */
    private fun <T> collect(data: androidx.lifecycle.LiveData<T>) = mutableListOf<T>().also { list -> data.observeForever { list.add(it) } }

    /** Intervals run on the test clock; subscribing and observing run in line. */
    private fun useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun loadingPostsShowAndHideWithTips() {
        model.load("加载中")
        idle()
        assertEquals(1001, model.loadingViewData.value!!.status)
        assertEquals("加载中", model.loadingViewData.value!!.loadingTips)
        model.hideLoading()
        idle()
        assertEquals(1002, model.loadingViewData.value!!.status)
    }

    @Test
    fun countDownAndTimerPostMilliseconds() {
        useTestClock()
        val down = collect(model.countDownTime)
        val time = collect(model.timeData)
        model.startCountDownTime(3)
        model.startTime()
        // triggerActions runs what is due at time 0, the first emissions, before any time passes.
        clock.triggerActions(); idle()
        repeat(5) { clock.advanceTimeBy(1, TimeUnit.SECONDS); idle() }
        // startCountDownTime(3) posts remaining milliseconds: 3000 at the start, then 2000 and
        // 1000. Nothing more arrives in the following seconds.
        assertEquals(listOf(3000, 2000, 1000), down)
        // The timer posts elapsed milliseconds from 0, one value per second: six values over five
        // seconds.
        assertEquals(listOf(0L, 1000L, 2000L, 3000L, 4000L, 5000L), time)
        model.cancelTime()
        // After cancelTime, further seconds post nothing, so the size stays at 6.
        clock.advanceTimeBy(3, TimeUnit.SECONDS); idle()
        assertEquals(6, time.size)
    }

    @Test
    fun clearingStopsCoroutinesCountdownAndTimer() {
        useTestClock()
        val store = ViewModelStore()
        // Getting the model through a ViewModelProvider ties it to the store, so store.clear()
        // runs its clearing code.
        val cleared = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[Model::class.java]
        // This coroutine ends only by cancellation, so isCancelled shows whether clearing reached
        // it.
        val job = cleared.launch { awaitCancellation() }
        val down = collect(cleared.countDownTime)
        val time = collect(cleared.timeData)
        cleared.startCountDownTime(5)
        cleared.startTime()
        clock.triggerActions(); idle()
        store.clear()
        clock.advanceTimeBy(3, TimeUnit.SECONDS); idle()
        // Only the time-0 values remain, so clearing stopped both intervals before any second
        // passed.
        assertEquals(listOf(5000), down)
        assertEquals(listOf(0L), time)
        assertTrue(job.isCancelled)
    }

    @Test
    fun checkPermissionPostsTheSystemsAnswer() {
        val answers = collect(model.permissionCheckData)
        val permission = Manifest.permission.READ_MEDIA_IMAGES
        lateinit var activity: AppCompatActivity
        // -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED. Each round answers, on a fresh
        // activity, the request the model just made.
        for (grant in intArrayOf(-1, 0)) {
            activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            model.checkPermission(activity, permission)
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, arrayOf(permission), intArrayOf(grant))
            idle()
        }
        // Once the permission is already held, checkPermission posts true with no request
        // answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        model.checkPermission(activity, permission)
        idle()
        assertEquals(listOf(false, true, true), answers)
    }
}
