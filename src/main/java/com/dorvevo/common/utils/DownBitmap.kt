package com.dorvevo.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.io.OutputStream

object DownBitmap {

    /**
     * Writes the picture into the device's pictures through MediaStore, as name + suffix, or under a
     * time-stamped name when name is null. Throws IOException when it cannot.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmap2File(context: Context, bitmap: Bitmap, name: String?, suffix: String): Uri {
        val png = suffix.equals(".png", ignoreCase = true)
        val displayName = (name ?: "IMG_${System.currentTimeMillis()}") + suffix
        return saveToPictures(context, displayName, if (png) "image/png" else "image/jpeg") {
            if (!bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)) {
                throw IOException("cannot encode the picture")
            }
        }
    }

    /** Adds a file of mimeType to the device's pictures, written by write; a failed one is removed. */
    @JvmStatic
    @Throws(IOException::class)
    fun saveToPictures(context: Context, displayName: String, mimeType: String, write: (OutputStream) -> Unit): Uri {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("MediaStore refused the picture")
        try {
            val stream = resolver.openOutputStream(uri) ?: throw IOException("cannot open $uri")
            stream.use(write)
        } catch (e: IOException) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }
}
