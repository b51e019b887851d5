// Stand-in for the old-photo restoration service, which is not rebuilt: it hands back the photo with
// its contrast stretched, so that its darkest and lightest channel values become 0 and 255.
package com.torvato.module_fw_old_photo.service

import android.graphics.Bitmap

object OldPhotoRestoreService {
    fun restore(photo: Bitmap): Bitmap {
        val w = photo.width
        val h = photo.height
        val pixels = IntArray(w * h)
        photo.getPixels(pixels, 0, w, 0, 0, w, h)
        var lo = 255
        var hi = 0
        for (p in pixels) for (shift in 0..16 step 8) {
            val c = p shr shift and 255
            if (c < lo) lo = c
            if (c > hi) hi = c
        }
        if (hi > lo) for (i in pixels.indices) {
            var p = pixels[i] and 0xFF000000.toInt()
            for (shift in 0..16 step 8) p = p or (((pixels[i] shr shift and 255) - lo) * 255 / (hi - lo) shl shift)
            pixels[i] = p
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
