/*
 * Opens the photo picker on start and again whenever the grid is tapped. Each decoded photo
 * replaces tiles, which fill the grid's nine children and which save writes out as nine files. A
 * photo that fails to decode leaves the earlier tiles in place.
 */
package com.torvato.module_fw_cut_diagram

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyredex.puzzle.extension.selectSinglePhoto
import com.dorvevo.common.utils.DownBitmap
import com.hjq.toast.Toaster
import com.torvato.module_fw_cut_diagram.databinding.ActivityFwNinePalaceGridDiagramBinding
import java.io.IOException

/** Nine-grid cut: the picked photo, centre-cropped square, cut into 3x3 tiles that are saved in reading order. */
@Route(path = "/module_cut_diagram/route/NinePalaceGridDiagramActivity")
class FwNinePalaceGridDiagramActivity : AppCompatActivity() {
    lateinit var binding: ActivityFwNinePalaceGridDiagramBinding
    private var tiles: List<Bitmap> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFwNinePalaceGridDiagramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setNavigationOnClickListener { finish() }
        binding.grid.setOnClickListener { pick() }
        binding.save.setOnClickListener { save() }
        pick()
    }

    private fun pick() = selectSinglePhoto { entity -> BitmapFactory.decodeFile(entity.targetPath)?.let { cut(it) } }

    private fun cut(photo: Bitmap) {
        // The square is three whole tiles wide. For example, a 1000x700 photo gives side 233, left
        // (1000-699)/2 = 150 and top (700-699)/2 = 0, and the leftover pixels are dropped.
        val side = minOf(photo.width, photo.height) / 3
        val left = (photo.width - side * 3) / 2
        val top = (photo.height - side * 3) / 2
        // Tile i takes column i % 3 and row i / 3, so tiles 0 to 2 form the top row and tile 4 is
        // the centre.
        tiles = List(9) { Bitmap.createBitmap(photo, left + it % 3 * side, top + it / 3 * side, side, side) }
        // Expects the grid's first nine children to be ImageViews in reading order.
        tiles.forEachIndexed { i, tile -> (binding.grid.getChildAt(i) as ImageView).setImageBitmap(tile) }
    }

    private fun save() {
        if (tiles.isEmpty()) return Toaster.show("请先选择图片")
        val name = "九宫格_${System.currentTimeMillis()}"
        try {
            // The files share one timestamp and are numbered 1 to 9. An IOException stops the
            // loop, and tiles written before it stay saved.
            tiles.forEachIndexed { i, tile -> DownBitmap.saveBitmap2File(this, tile, "${name}_${i + 1}", ".jpg") }
            Toaster.show("已保存")
        } catch (e: IOException) {
            Toaster.show("保存失败，请检查是否具有读写权限")
        }
    }
}
