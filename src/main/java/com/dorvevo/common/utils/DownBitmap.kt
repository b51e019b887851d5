package com.dorvevo.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

object DownBitmap {

    /**
     * Writes the picture into the device's pictures through MediaStore, as name + suffix, or under a
     * time-stamped name when name is null. Throws IOException when it cannot.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmap2File(context: Context, bitmap: Bitmap, name: String?, suffix: String): Uri {
        val png = suffix.equals(".png", ignoreCase = true)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, (name ?: "IMG_${System.currentTimeMillis()}") + suffix)
            put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("MediaStore refused the picture")
        try {
            val stream = resolver.openOutputStream(uri) ?: throw IOException("cannot open $uri")
            stream.use {
                if (!bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)) {
                    throw IOException("cannot encode the picture")
                }
            }
        } catch (e: IOException) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }
}
