/*
 * Shows a photo given by the "uri" extra and lets the user mirror it horizontally or vertically,
 * save it, or replace it by tapping the image. The ImageView's current drawable is the only image
 * state. Each flip reads the bitmap now shown, builds a mirrored copy and loads that copy back
 * through Glide, so flips stack. Save writes whatever is displayed at that moment. A feed ad is
 * loaded when the view is set up and destroyed in onDestroy.
 */
package com.cyredex.puzzle.activity

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.AdUtils
import com.hjq.toast.Toaster
import com.cyredex.puzzle.R
import com.cyredex.puzzle.databinding.ActivityReversalBinding
import com.cyredex.puzzle.extension.selectSinglePhoto
import com.dorvevo.common.BaseViewModel
import com.dorvevo.common.utils.DownBitmap
import java.io.IOException

@Route(path = "/module_itjs_puzzle/route/ReversalActivity")
class ReversalActivity:BaseMvvmActivity<ActivityReversalBinding,BaseViewModel>() {
    override fun initLayout(): Int {
       return R.layout.activity_reversal
    }

    override fun initBR(): Int {
      return 0
    }

    override fun initView() {
        binding.back.setNavigationOnClickListener { finish() }

        val uri = intent.getStringExtra("uri")
        Glide.with(this)
            .load(uri)
            .placeholder(R.mipmap.module_ai_huan_lian_img2)
            .into(binding.detailImg)
        binding.submitBt1.setOnClickListener {
            // Works on the bitmap currently shown, not the original, so two horizontal taps bring
            // the image back to its first orientation.
            val bitmap =
                flipImage((binding.detailImg.drawable as BitmapDrawable).bitmap, true, false)
            Glide.with(this)
                .load(bitmap)
                .placeholder(R.mipmap.module_ai_huan_lian_img2)
                .into(binding.detailImg)
        }
        binding.submitBt2.setOnClickListener {
            // The same read-flip-reload path as the horizontal button, with only the vertical flag
            // set.
            val bitmap =
                flipImage((binding.detailImg.drawable as BitmapDrawable).bitmap, false,true)
            Glide.with(this)
                .load(bitmap)
                .placeholder(R.mipmap.module_ai_huan_lian_img2)
                .into(binding.detailImg)
        }
        binding.saveBt.setOnClickListener {
            val bitmap =
                (binding.detailImg.drawable as BitmapDrawable).bitmap
            // Only an IOException from the save is caught, and it is reported with a toast.
            try {
                DownBitmap.saveBitmap2File(this,bitmap,null,".jpg")
            }catch (e:IOException){
                Toaster.show("保存失败，请检查是否具有读写权限")
            }
        }
        binding.detailImg.setOnClickListener {
            // The picked photo replaces the displayed one, so later flips and saves apply to it.
            selectSinglePhoto {
                Glide.with(this)
                    .load(it.uri)
                    .placeholder(R.mipmap.module_ai_huan_lian_img2)
                    .into(binding.detailImg)
            }
        }
        // Paired with destroyInformationFlowAd in onDestroy.
        AdUtils.loadInformationFlowAd(this, binding.informationFlowContainer)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyInformationFlowAd()
    }

    /**
     * Returns a new bitmap the same size as the input. Bitmap.createBitmap shifts the transformed
     * pixels back into bounds. For a 100-pixel-wide image, a horizontal flip sends column 10 to
     * column 89. With both flags set, the two scales combine into a 180-degree turn. The final
     * true enables filtering.
     */
    private fun flipImage(original: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        if (horizontal) {
            matrix.postScale(-1f, 1f)
        }
        if (vertical) {
            matrix.postScale(1f, -1f)
        }
        return Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
    }

}
