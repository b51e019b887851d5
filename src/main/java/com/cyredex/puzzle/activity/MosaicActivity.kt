/*
 * Opens the image named by src_path, undoes its EXIF rotation and places it in a DoodleView where
 * finger strokes paint a mosaic. The mosaic is a DoodleColor made from a downscaled copy of the
 * image that is scaled back up by the same factor, so strokes show blocks of level × level pixels.
 * The level comes from the three level buttons or the seek bar. Saving runs dialog, then
 * doodleView.save(), then onSaved, which stores resultBitmap. onSave then writes a JPEG on an IO
 * thread, adds it to MediaStore and finishes on the main thread.
 */
package com.cyredex.puzzle.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import cn.forward.androids.TouchGestureDetector
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import cn.hzw.doodle.core.IDoodleItem
import cn.hzw.doodle.core.IDoodlePen
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyredex.puzzle.R
import com.dorvevo.common.utils.BaseUtils
import com.kongzue.dialog.v3.MessageDialog
import com.xw.repo.BubbleSeekBar
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/module_itjs_picture/route/MosaicActivity")
class MosaicActivity : TupianbianjiBaseActivity() {

    private var srcPath = ""
    /**
     * When empty, onSave writes a timestamped file into the app's external "editPic" directory
     * instead.
     */
    private var savePath = ""
    private lateinit var doodleView: DoodleView
    private lateinit var seekBar: BubbleSeekBar
    /**
     * Assigned only in onSaved, just before onSave reads it, so onSave must not run before that
     * callback.
     */
    private lateinit var resultBitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mosaic)
        BaseUtils.setStatusBar(this, Color.WHITE)


        srcPath = intent.getStringExtra("src_path") ?: ""
        savePath = intent.getStringExtra("save_path") ?: ""

        // BitmapFactory does not apply EXIF orientation, so the angle is read here and applied to
        // the decoded bitmap below.
        val degree: Int = readPictureDegree(srcPath)

        val bitmap = BitmapFactory.decodeFile(srcPath)
        // decodeFile returns null when the file is missing or cannot be decoded, and the screen
        // closes before any view is built.
        if (bitmap == null) {
            showMessage("图片加载失败")
            finish()
            return
        }

        val rotatedBitmap = rotateBitmap(degree, bitmap)

        doodleView = DoodleView(
            this,
            rotatedBitmap,
            object : IDoodleListener {
                override fun onSaved(doodle: IDoodle, doodleBitmap: Bitmap, callback: Runnable) {
                    resultBitmap = doodleBitmap
                    onSave()
                }

                override fun onReady(doodle: IDoodle) {
                    // Sets the brush width once the view is ready, because unitSize depends on the
                    // loaded image.
                    doodle.setSize(30 * doodle.unitSize)
                }

            }

        )
        val listener: TouchGestureDetector.IOnTouchGestureListener =
            DoodleOnTouchGestureListener(doodleView, null)

        // 创建手势识别器
        val touchDetector: DoodleTouchDetector =
            DoodleTouchDetector(this, listener)
        doodleView.setDefaultTouchDetector(touchDetector)

        // MosaicPen's config leaves the paint unchanged, so strokes take their look from the
        // DoodleColor set as doodleView.color.
        doodleView.pen = MosaicPen()
        doodleView.shape = DoodleShape.HAND_WRITE
        // Fires the x3 button's click handler to choose the starting level; setMosaicLevel maps
        // that id to level 50.
        findViewById<View>(R.id.btn_mosaic_x3).performClick()
        val container = findViewById<ViewGroup>(R.id.doodle_container)
        container.addView(doodleView)
        findViewById<View>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tv_save).setOnClickListener { showSaveDialog() }
        seekBar = findViewById<BubbleSeekBar>(R.id.seekBar)
        seekBar.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // The seek bar's progress is used directly as the block size in pixels.
                doodleView.color = getMosaicColor(progress)
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        }
    }

    private fun showSaveDialog() {
        MessageDialog.show(this, "提示", "是否保存到我的相册", "确认", "取消")
            .setOnCancelButtonClickListener { dialog, v ->
                dialog.doDismiss()
                false
            }
            .setOnOkButtonClickListener { dialog, v ->
                doodleView.save()
                false
            }
    }

    // 保存到文件
    private fun onSave() {
        // A single emission runs the write block once on the IO scheduler. Any exception it throws
        // reaches onError, so onNext runs only after the write and gallery insert succeed.
        val observable: Observable<Int> = Observable.just(1)
        observable.doOnNext {
            val file: File
            if (savePath.isEmpty()) {
                val dir = getExternalFilesDir("editPic")
                // Creates the directory if it is missing, or if the path is not a directory.
                if (dir != null && (!dir.exists() || !dir.isDirectory)) dir.mkdirs()
                file = File(dir,
                    "马赛克-${System.currentTimeMillis()}.jpg")

            } else file = File(savePath)
            val fos = FileOutputStream(file)
            // Writes the JPEG at quality 90.
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
            // Adds the written file to the system image gallery as well.
            MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    showLoading()
                }

                override fun onNext(integer: Int) {
                    cancelLoading()
                    showMessage("已保存")
                    finish()
                }

                override fun onError(e: Throwable) {
                    cancelLoading()
                    showMessage("保存失败")
                }

                override fun onComplete() {}
            })
    }

    private fun getMosaicColor(level: Int): DoodleColor {
        val matrix = Matrix()
        // Example: at level 20, a 1000x800 image shrinks by 0.05 to 50x40. The second matrix
        // scales by 20, back to 1000x800, so each sampled pixel fills a 20x20 block.
        val scale = 1.0f / level
        matrix.setScale(scale, scale)
        val bitmap: Bitmap = Bitmap.createBitmap(
            doodleView.bitmap,
            0,
            0,
            doodleView.bitmap.width,
            doodleView.bitmap.height,
            matrix,
            true
        )
        // The same Matrix is reused, so reset clears the downscale before the upscale is set.
        matrix.reset()
        matrix.setScale(level.toFloat(), level.toFloat())
        val doodleColor = DoodleColor(bitmap, matrix)
        doodleColor.level = level
        return doodleColor
    }

    /**
     * The three buttons map to levels 5, 20 and 50, and any other view id falls back to 5.
     */
    fun setMosaicLevel(view: View) {
        val id = view.id
        doodleView.color =
            if (id == R.id.btn_mosaic_x1) {
                getMosaicColor(5)
            } else if (id == R.id.btn_mosaic_x2) {
                getMosaicColor(20)
            } else if (id == R.id.btn_mosaic_x3) {
                getMosaicColor(50)
            } else {
                getMosaicColor(5)
            }
    }

    private class MosaicPen : IDoodlePen {
        override fun drawHelpers(canvas: Canvas?, doodle: IDoodle?) {}
        override fun config(doodleItem: IDoodleItem?, paint: Paint?) {}
        /**
         * Returns the same instance because the pen keeps no state.
         */
        override fun copy(): IDoodlePen {
            return this
        }
    }

    /**
     * Returns 0 when the file cannot be read, and for any orientation other than 90, 180 or 270
     * degrees, flips included.
     */
    private fun readPictureDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    private fun rotateBitmap(angle: Int, bitmap: Bitmap): Bitmap {
        //旋转图片 动作
        val matrix = Matrix()
        // A 90 or 270 degree turn swaps the dimensions, so a 4000x3000 image becomes 3000x4000.
        matrix.postRotate(angle.toFloat())

        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }
}
