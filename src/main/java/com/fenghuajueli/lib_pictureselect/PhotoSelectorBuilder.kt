/*
 * Collects picker settings through chained setters, each returning the builder, and listener()
 * opens PictureSelector's gallery with them. The mode picks the media type, the camera entry is
 * hidden, and the count limits pass straight through. Each picked item is mapped to a
 * SelectMediaEntity, and with isCopyToPrivate on its file is first copied into app storage.
 */
package com.fenghuajueli.lib_pictureselect

import android.app.Activity
import android.net.Uri
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torvato.lib_base.utils.GlideEngine
import java.io.File

/** Opens PictureSelector and hands the picked items back as SelectMediaEntity; a cancel hands back none. */
class PhotoSelectorBuilder private constructor(private val activity: Activity) {
    private var mode = PhotoConfig.Mode.PHOTO
    /**
     * Defaults: up to 9 items, at least 1, photos only, no copy.
     */
    private var maxCount = 9
    private var minCount = 1
    private var copyToPrivate = false

    fun mode(mode: PhotoConfig.Mode) = apply { this.mode = mode }

    fun maxCount(count: Int) = apply { maxCount = count }

    fun minCount(count: Int) = apply { minCount = count }

    /** true copies each picked file into the app's own files, and targetPath names the copy. */
    fun isCopyToPrivate(copy: Boolean) = apply { copyToPrivate = copy }

    fun listener(listener: (List<SelectMediaEntity>) -> Unit) {
        // The when covers each Mode, so adding a value to the enum stops this from compiling until
        // the new value is handled.
        val mimeType = when (mode) {
            PhotoConfig.Mode.PHOTO -> SelectMimeType.ofImage()
            PhotoConfig.Mode.VIDEO -> SelectMimeType.ofVideo()
            PhotoConfig.Mode.ALL -> SelectMimeType.ofAll()
        }
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setMaxSelectNum(maxCount)
            .setMinSelectNum(minCount)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Every picked item is mapped, including any copy, before the listener
                    // receives the list.
                    listener(result.map { entity(it) })
                }

                override fun onCancel() {
                    listener(emptyList())
                }
            })
    }

    private fun entity(media: LocalMedia): SelectMediaEntity {
        val source = File(media.realPath)
        val uri = if (media.path?.startsWith("content://") == true) Uri.parse(media.path) else Uri.fromFile(source)
        if (!copyToPrivate) return SelectMediaEntity(uri, source.absolutePath)
        // Uses internal files when getExternalFilesDir returns null. The copy keeps the source's
        // file name, and a file already there with that name is replaced.
        val copy = File(activity.getExternalFilesDir("select") ?: activity.filesDir, source.name)
        source.copyTo(copy, overwrite = true)
        return SelectMediaEntity(uri, copy.absolutePath)
    }

    companion object {
        /**
         * Lets Java call PhotoSelectorBuilder.builder(activity) without going through Companion.
         */
        @JvmStatic
        fun builder(activity: Activity) = PhotoSelectorBuilder(activity)
    }
}
