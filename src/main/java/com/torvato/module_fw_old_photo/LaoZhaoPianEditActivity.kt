/*
 * A tap on the photo, or a start extra of 2, opens the picker. Inside the picker callback, the
 * decoded photo goes straight to OldPhotoRestoreService.restore, and the result is kept in
 * restored and shown. save writes that result out as a JPEG.
 */
package com.torvato.module_fw_old_photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyredex.puzzle.extension.selectSinglePhoto
import com.dorvevo.common.utils.DownBitmap
import com.hjq.toast.Toaster
import com.torvato.module_fw_old_photo.databinding.ActivityLaoZhaoPianEditBinding
import com.torvato.module_fw_old_photo.service.OldPhotoRestoreService
import java.io.IOException

/** Old photo: the picked photo goes through the restoration service; the result is shown and can be saved. */
@Route(path = "/module_old_photo/route/LaoZhaoPianEditActivity")
class LaoZhaoPianEditActivity : AppCompatActivity() {
    lateinit var binding: ActivityLaoZhaoPianEditBinding
    /**
     * Stays null until a photo has been restored, and save does nothing but show a hint while it
     * is null.
     */
    private var restored: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaoZhaoPianEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setNavigationOnClickListener { finish() }
        binding.photo.setOnClickListener { pick() }
        binding.save.setOnClickListener { save() }
        // "start" 2: open the picker at once
        if (intent.getIntExtra("start", 0) == 2) pick()
    }

    private fun pick() = selectSinglePhoto { entity ->
        BitmapFactory.decodeFile(entity.targetPath)?.let {
            // A photo that fails to decode changes nothing, so the earlier result is kept.
            restored = OldPhotoRestoreService.restore(it)
            binding.photo.setImageBitmap(restored)
        }
    }

    private fun save() {
        val bitmap = restored ?: return Toaster.show("请先选择照片")
        try {
            // Passing a null name leaves the naming to DownBitmap. An IOException there shows the
            // permission hint instead of the success toast.
            DownBitmap.saveBitmap2File(this, bitmap, null, ".jpg")
            Toaster.show("已保存")
        } catch (e: IOException) {
            Toaster.show("保存失败，请检查是否具有读写权限")
        }
    }
}
