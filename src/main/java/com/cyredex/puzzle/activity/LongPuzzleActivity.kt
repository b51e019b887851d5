/*
 * Lets the user pick gallery images, shows them stacked in a vertical list, and on save stitches
 * them into one tall JPEG at the list's width. initView wires the buttons and opens the picker at
 * once; each picker result replaces longPuzzleList, refreshes the adapter and resets isSave. The
 * save button toggles: before a save it runs saveImg through AdUtils.checkFunction, and after a
 * successful save it reopens the picker. Cancelling the picker finishes the activity. saveImg
 * reads longPuzzleList, so it relies on the picker having delivered a result first.
 */
package com.cyredex.puzzle.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.GlideEngine
import com.hjq.toast.Toaster
import com.cyredex.puzzle.R
import com.cyredex.puzzle.adapter.LongPuzzleAdapter
import com.cyredex.puzzle.databinding.ActivityLongPuzzleBinding
import com.dorvevo.common.BaseViewModel
import com.dorvevo.common.utils.DownBitmap
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.IOException

@Route(path = "/module_itjs_puzzle/route/LongPuzzleActivity")
class LongPuzzleActivity : BaseMvvmActivity<ActivityLongPuzzleBinding, BaseViewModel>() {
    private val fwLongPuzzleAdapter: LongPuzzleAdapter = LongPuzzleAdapter()
    /**
     * Filled only by the picker's onResult, which replaces any earlier selection with the new
     * list.
     */
    private var longPuzzleList: ArrayList<LocalMedia> ?= null
    /**
     * Set true after a successful save, so the button then reopens the picker; each new selection
     * sets it back to false.
     */
    var isSave: Boolean = false

    override fun initLayout(): Int {
        return R.layout.activity_long_puzzle
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView() {
        binding.returnTb.setOnClickListener {
            finish()
        }
        binding.saveBtn.setOnClickListener {
            if(isSave){
                getPhoto()
            }else{
                AdUtils.checkFunction(this,{
                    saveImg()
                })
            }

        }
        // The picker opens as soon as the screen starts, and cancelling it closes the activity.
        getPhoto()
    }

    private fun saveImg(){
        if (longPuzzleList!!.size>0){
            val bitmapList:MutableList<Bitmap> = mutableListOf()
            for (i in longPuzzleList!!.indices){
                bitmapList.add(BitmapFactory.decodeFile(longPuzzleList!![i].realPath))
            }
            // Uses the RecyclerView's measured width in pixels, so the stitched image is as wide
            // as the list on screen.
            val width = binding.imgWarp.measuredWidth
            var lSize = 0
            for (i in bitmapList.indices)
                // Integer division truncates each scaled height. The loop below uses the same
                // formula, so curHeight ends exactly at lSize.
                lSize += bitmapList[i].height * width / bitmapList[i].width
            val paint = Paint()
            // Each image is scaled to the list's width, and the height is the sum of the scaled
            // heights. On a 1000 px wide list, 2000x2400 px and 500x400 px images give 1200 px and
            // 800 px, so the result is 2000 px tall and the second image starts at y = 1200.
            // RGB_565 has no alpha and uses 2 bytes per pixel.
            val mBitmap: Bitmap = Bitmap.createBitmap(width,lSize, Bitmap.Config.RGB_565)
            val canvas: Canvas = Canvas(mBitmap)
            var curHeight = 0
            for (childBitmap in bitmapList) {
                // Each bitmap is recycled once it is drawn, which frees its memory; bitmapList is
                // local and is not used again.
                if (!childBitmap.isRecycled) {
                    val childHeight = childBitmap.height * width / childBitmap.width
                    canvas.drawBitmap(childBitmap, null, Rect(0, curHeight, width, curHeight + childHeight), paint)
                    curHeight += childHeight
                    childBitmap.recycle()
                }
            }
            try {
                // If an IOException is thrown, isSave stays false and the button keeps saving
                // instead of reopening the picker.
                DownBitmap.saveBitmap2File(mContext,mBitmap,null,".jpg")
                binding.saveBtn.text = "再做一个"
                isSave = true
            } catch (e: IOException) {
                Toaster.show("保存失败，请检查是否具有读写权限")
            }
        }else{
            Toaster.show("请选择图片")
        }
    }

    private fun getPhoto(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    longPuzzleList = result
                    showPhoto()
                    isSave = false
                    binding.saveBtn.text = "保存"
                }
                override fun onCancel() {
                    finish()
                }
            })
    }

    private fun showPhoto(){
        // The layout manager and adapter are set again on every result, and setNewData replaces
        // what the list shows.
        binding.imgWarp.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false)
        binding.imgWarp.adapter = fwLongPuzzleAdapter
        fwLongPuzzleAdapter.setNewData(longPuzzleList)
    }
}
