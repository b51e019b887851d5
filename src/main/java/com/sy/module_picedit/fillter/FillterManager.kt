/*
 * Fills the fragment's tool list with filter thumbnails and names, and applies the tapped filter
 * to the picture. Each entry pairs a thumbnail and label with a factory, so every tap builds a new
 * GPUImage filter object instead of reusing an old one. The selected index decides which item
 * shows its cover, and the list is redrawn after each tap.
 */
package com.sy.module_picedit.fillter

import com.sy.module_picedit.PiceditHomeFragment
import com.sy.module_picedit.R
import com.sy.module_picedit.databinding.ModulePiceditItemToolFillterBinding
import com.sy.module_picedit.recycler.hide
import com.sy.module_picedit.recycler.show
import com.sy.module_social_phobia.recycler.bindAdapter
import jp.co.cyberagent.android.gpuimage.filter.*

/** The filters: filter_yuantu is the original picture, each other entry a GPUImage filter on ivPicture. */
class FillterManager(private val fragment: PiceditHomeFragment) {
    // create is a factory, not a filter, so no filter object exists until its item is tapped, and
    // each tap gets a new one.
    private class Fillter(val thumb: Int, val name: String, val create: () -> GPUImageFilter)

    // The order here sets each item's position. selected indexes into this list, so the entry at
    // index 0 is the one highlighted at start.
    private val fillters = listOf(
        Fillter(R.mipmap.filter_yuantu, "原图") { GPUImageFilter() },
        Fillter(R.mipmap.filter_1998, "1998") { GPUImageSepiaToneFilter() },
        Fillter(R.mipmap.filter_a1, "A1") { GPUImageGrayscaleFilter() },
        Fillter(R.mipmap.filter_a2, "A2") { GPUImageContrastFilter(1.5f) },
        Fillter(R.mipmap.filter_a3, "A3") { GPUImageBrightnessFilter(0.15f) },
        Fillter(R.mipmap.filter_a4, "A4") { GPUImageSaturationFilter(1.6f) },
        Fillter(R.mipmap.filter_a5, "A5") { GPUImageExposureFilter(0.4f) },
        Fillter(R.mipmap.filter_b1, "B1") { GPUImageHueFilter(60f) },
        Fillter(R.mipmap.filter_b2, "B2") { GPUImageGammaFilter(1.4f) },
        Fillter(R.mipmap.filter_b3, "B3") { GPUImageVibranceFilter(0.8f) },
        Fillter(R.mipmap.filter_b4, "B4") { GPUImageVignetteFilter() },
        Fillter(R.mipmap.filter_b5, "B5") { GPUImageSharpenFilter(1f) },
        Fillter(R.mipmap.filter_c1, "C1") { GPUImageMonochromeFilter() },
        Fillter(R.mipmap.filter_c2, "C2") { GPUImageRGBFilter(1.15f, 1f, 0.85f) },
        Fillter(R.mipmap.filter_c3, "C3") { GPUImageRGBFilter(0.85f, 1f, 1.15f) },
        Fillter(R.mipmap.filter_c4, "C4") { GPUImageWhiteBalanceFilter(4000f, 0f) },
        Fillter(R.mipmap.filter_c5, "C5") { GPUImageWhiteBalanceFilter(7000f, 0f) },
        Fillter(R.mipmap.filter_d1, "D1") { GPUImageHazeFilter(0.2f, 0f) },
        Fillter(R.mipmap.filter_d2, "D2") { GPUImagePosterizeFilter(8) },
        Fillter(R.mipmap.filter_d3, "D3") { GPUImageHighlightShadowFilter(0.3f, 0.8f) },
        Fillter(R.mipmap.filter_d4, "D4") { GPUImageColorInvertFilter() },
        Fillter(R.mipmap.filter_d5, "D5") { GPUImageSketchFilter() }
    )
    // Starts at 0, the plain GPUImageFilter entry, so the first item shows its cover before any
    // tap, even though this class has not yet set a filter.
    private var selected = 0

    fun bindFillterAdapter() {
        val rclTool = fragment.getViewBind().rclTool
        rclTool.bindAdapter<Fillter, ModulePiceditItemToolFillterBinding>(fillters) {
            onBindView { item, fillter, position ->
                item.ivThumb.setImageResource(fillter.thumb)
                item.tvName.text = fillter.name
                if (position == selected) item.ivCover.show() else item.ivCover.hide()
            }
            onItemClick { _, fillter, position ->
                selected = position
                // Each tap assigns one new filter to ivPicture instead of combining it with the
                // last. For example, tapping A1 and then A2 sets a contrast filter of 1.5 in place
                // of the grayscale one.
                fragment.getViewBind().ivPicture.filter = fillter.create()
                // Redraws all rows so the cover moves from the old selection to the new one.
                rclTool.adapter?.notifyDataSetChanged()
            }
        }
    }
}
