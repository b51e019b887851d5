package com.sy.module_picedit.utils

import android.content.Context
import java.io.File

object CropUtil {
    /** A new, empty file in the app's cache for one picture (the picked one or a crop's result). */
    fun getCacheFile(context: Context): File = File.createTempFile("picedit_", ".png", context.cacheDir)
}
