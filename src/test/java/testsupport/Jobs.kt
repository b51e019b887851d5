package testsupport

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.torvato.module_home.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Drives the app the way a user and the system would: routes, the gallery picker, saved pictures. */
object Jobs {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A user's pause before the next tap. The gallery ignores a second opening within 600 ms of
     * uptime; a test's uptime starts near 0, so the last opening of an earlier test is forgotten too.
     */
    fun pause() {
        if (SystemClock.elapsedRealtime() < 1000) {
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    }

    /** Starts the app as a device would: a device that reports OpenGL ES 2, then the launcher. */
    fun startApp(): MainActivity {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        pause()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps the app's tab of that id and hands back the fragment it shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> tab(main: MainActivity, id: Int): T {
        main.findViewById<View>(id).performClick()
        return main.supportFragmentManager.findFragmentByTag("tab$id") as T
    }

    /** A picture file of the given size (and colours, by x) in the app's cache, as a gallery would hold it. */
    fun photo(name: String, width: Int, height: Int, colour: (Int) -> Int = { 0 }): File {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(IntArray(width * height) { colour(it % width) }, width, height, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Starts the activity that the last startActivity asked for, as the system would. */
    fun <T : Activity> started(from: Activity?, type: Class<T>): T {
        val intent: Intent = (if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivity)
            ?: throw AssertionError("nothing was started")
        assertEquals(type.name, intent.component!!.className)
        pause()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows a route the way the app's screens do, through ARouter. */
    fun <T : Activity> route(path: String, type: Class<T>, extras: Map<String, Any> = emptyMap()): T {
        val card = ARouter.getInstance().build(path)
        extras.forEach { (k, v) -> if (v is Int) card.withInt(k, v) else card.withString(k, v.toString()) }
        card.navigation()
        return started(null, type)
    }

    /** Checks that the activity opened the gallery, then picks the files there (none: cancel). */
    fun pick(from: Activity, vararg files: File?, cancel: Boolean = false) {
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(from).nextStartedActivity?.component?.className)
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        if (cancel) listener.onCancel() else listener.onResult(ArrayList(files.map { f ->
            LocalMedia.generateLocalMedia(f!!.absolutePath, "image/png").apply { realPath = f.absolutePath }
        }))
        idle()
        pause()
    }

    /** The files saved through MediaStore so far: each one's name and bytes. */
    fun savedBytes(): List<Pair<String, ByteArray>> = shadowOf(app.contentResolver).insertStatements.mapIndexed { i, insert ->
        val bytes = app.contentResolver.openInputStream(ContentUris.withAppendedId(insert.uri, i + 1L))!!.use { it.readBytes() }
        insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) to bytes
    }

    /** The pictures saved through MediaStore so far: each one's name and picture. */
    fun saved(): List<Pair<String, Bitmap>> = savedBytes().map { (name, bytes) -> name to BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
}
