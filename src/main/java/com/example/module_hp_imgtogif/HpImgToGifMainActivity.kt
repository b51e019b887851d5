/*
 * Lets the user pick photos, encodes them into a GIF file in the cache directory on an IO thread,
 * previews it, and copies it into the device's pictures on save. The gif field links these steps:
 * pick replaces it only after an encode succeeds, and save refuses while it is null. The picker
 * opens when the screen is created and again on each tap of the preview.
 */
package com.example.module_hp_imgtogif

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.cyredex.puzzle.extension.selectMultiPhoto
import com.dorvevo.common.utils.DownBitmap
import com.hjq.toast.Toaster
import com.example.module_hp_imgtogif.databinding.ActivityHpImgToGifMainBinding
import com.squareup.gifencoder.DisposalMethod
import com.squareup.gifencoder.GifEncoder
import com.squareup.gifencoder.ImageOptions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Images to GIF: two or more picked photos become one GIF, one frame each in the picked order. The
 * first photo sets the GIF's size (at most 480 px a side); each frame is fitted into it and centred.
 */
class HpImgToGifMainActivity : AppCompatActivity() {
    lateinit var binding: ActivityHpImgToGifMainBinding
    private var gif: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHpImgToGifMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setNavigationOnClickListener { finish() }
        binding.gif.setOnClickListener { pick() }
        binding.save.setOnClickListener { save() }
        pick()
    }

    private fun pick() = selectMultiPhoto(9, 2) { photos ->
        if (photos.size < 2) return@selectMultiPhoto Toaster.show("请至少选择2张图片")
        // Photos that BitmapFactory cannot decode are dropped. If none decode, photos[0] in encode
        // throws and the error branch shows the failure toast.
        Single.fromCallable { encode(photos.mapNotNull { BitmapFactory.decodeFile(it.targetPath) }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                gif = it
                Glide.with(this).load(it).into(binding.gif)
            }, { Toaster.show("GIF生成失败") })
    }

    private fun encode(photos: List<Bitmap>): File {
        val first = photos[0]
        // The first photo is fitted into at most 480 by 480 and never enlarged: 1200×800 gives
        // scale 0.4 and a 480×320 screen, while 300×200 stays 300×200.
        val screen = fit(first, minOf(first.width, 480), minOf(first.height, 480))
        val file = File(cacheDir, "GIF_${System.currentTimeMillis()}.gif")
        file.outputStream().buffered().use { out ->
            val encoder = GifEncoder(out, screen.width, screen.height, 0)
            for (photo in photos) {
                // Later photos may grow or shrink to fit. For example, a 100×100 photo on a
                // 480×320 screen scales by 3.2 to 320×320 and sits at left 80, top 0.
                val frame = fit(photo, screen.width, screen.height)
                val rgb = IntArray(frame.width * frame.height)
                frame.getPixels(rgb, 0, frame.width, 0, 0, frame.width, frame.height)
                // RESTORE_TO_BACKGROUND clears each frame's rectangle before the next one, so a
                // narrower frame does not leave the previous image showing at its sides.
                encoder.addImage(rgb, frame.width, ImageOptions()
                    .setLeft((screen.width - frame.width) / 2)
                    .setTop((screen.height - frame.height) / 2)
                    .setDelay(500, TimeUnit.MILLISECONDS)
                    .setDisposalMethod(DisposalMethod.RESTORE_TO_BACKGROUND))
            }
            // Writes the GIF's closing data; it must run before use closes the stream.
            encoder.finishEncoding()
        }
        return file
    }

    private fun fit(photo: Bitmap, width: Int, height: Int): Bitmap {
        val scale = minOf(width.toFloat() / photo.width, height.toFloat() / photo.height)
        // maxOf keeps both sides at least 1 px: 5000×5 fitted into 480×480 scales by 0.096, and
        // the height of 0.48 becomes 1 instead of 0.
        return Bitmap.createScaledBitmap(photo, maxOf(1, (photo.width * scale).toInt()), maxOf(1, (photo.height * scale).toInt()), true)
    }

    private fun save() {
        val file = gif ?: return Toaster.show("请先选择图片")
        try {
            // On failure, saveToPictures deletes the half-made entry before the IOException
            // reaches the catch below.
            DownBitmap.saveToPictures(this, file.name, "image/gif") { out -> file.inputStream().use { it.copyTo(out) } }
            Toaster.show("已保存")
        } catch (e: IOException) {
            Toaster.show("保存失败，请检查是否具有读写权限")
        }
    }
}
