// Stand-in for com.xw.repo (BubbleSeekBar), which no reachable registry serves: a plain track and
// thumb, no bubble. Range from android:min / android:max in XML (default 0..100).
package com.xw.repo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class BubbleSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnProgressChangedListener {
        fun onProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean)
        fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float)
        fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean)
    }

    var onProgressChangedListener: OnProgressChangedListener? = null
    /**
     * The library takes its range from its own bsb_min and bsb_max attributes, with no android:min
     * or android:max. This stub reads only the android attributes, so bsb_min and bsb_max set in
     * XML have no effect here.
     */
    val min: Float = attrs?.getAttributeIntValue(ANDROID_NS, "min", 0)?.toFloat() ?: 0f
    val max: Float = attrs?.getAttributeIntValue(ANDROID_NS, "max", 100)?.toFloat() ?: 100f
    var progressFloat: Float = min
        private set
    val progress: Int get() = progressFloat.roundToInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeCap = Paint.Cap.ROUND }
    private val density = resources.displayMetrics.density

    /** Clamps to min..max and reports with fromUser = false. */
    fun setProgress(progress: Float) {
        progressFloat = progress.coerceIn(min, max)
        invalidate()
        onProgressChangedListener?.run {
            onProgressChanged(this@BubbleSeekBar, this@BubbleSeekBar.progress, progressFloat, false)
            getProgressOnFinally(this@BubbleSeekBar, this@BubbleSeekBar.progress, progressFloat, false)
        }
    }

    /** DOWN/MOVE/UP move the thumb to the finger (reported with fromUser = true when it changes). */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val action = event.actionMasked
        if (action != MotionEvent.ACTION_CANCEL) {
            val track = (width - paddingLeft - paddingRight).toFloat()
            if (track > 0) {
                val value = min + ((event.x - paddingLeft) / track).coerceIn(0f, 1f) * (max - min)
                if (value != progressFloat) {
                    progressFloat = value
                    invalidate()
                    onProgressChangedListener?.onProgressChanged(this, progress, progressFloat, true)
                }
            }
        }
        if (action == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            val l = onProgressChangedListener
            if (action == MotionEvent.ACTION_UP) l?.getProgressOnActionUp(this, progress, progressFloat)
            l?.getProgressOnFinally(this, progress, progressFloat, true)
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((32 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val x = if (max > min) left + (right - left) * (progressFloat - min) / (max - min) else left
        paint.strokeWidth = 2 * density
        canvas.drawLine(left, cy, right, cy, paint)
        canvas.drawCircle(x, cy, 8 * density, paint)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
