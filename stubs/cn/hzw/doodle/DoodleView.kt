// Stand-in for cn.hzw.doodle (Doodle: DoodleView, DoodlePath, IDoodleListener), which no reachable
// registry serves: the image fitted and centred in the view, strokes recorded in image pixels.
package cn.hzw.doodle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import cn.forward.androids.TouchGestureDetector
import cn.hzw.doodle.core.IDoodle
import cn.hzw.doodle.core.IDoodleColor
import cn.hzw.doodle.core.IDoodleItem
import cn.hzw.doodle.core.IDoodlePen
import cn.hzw.doodle.core.IDoodleShape

interface IDoodleListener {
    fun onSaved(doodle: IDoodle, doodleBitmap: Bitmap, callback: Runnable)
    /** Called once, at the first layout with a non-empty size. */
    fun onReady(doodle: IDoodle)
}

/** A free-hand stroke; [points] are the image-pixel points it went through. */
class DoodlePath(
    override val pen: IDoodlePen,
    override val color: IDoodleColor,
    override val shape: IDoodleShape,
    override val size: Float,
    x: Float,
    y: Float
) : IDoodleItem {
    val path = Path().apply { moveTo(x, y) }
    val points = mutableListOf(PointF(x, y))

    /** Skips a repeat of the last point, except as the second point (so a tap draws a dot). */
    fun lineTo(x: Float, y: Float) {
        val last = points.last()
        if (points.size > 1 && last.x == x && last.y == y) return
        path.lineTo(x, y)
        points += PointF(x, y)
    }

    override fun draw(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = size
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        shape.config(this, paint)
        color.config(this, paint)
        pen.config(this, paint)
        canvas.drawPath(path, paint)
    }
}

@SuppressLint("ViewConstructor")
class DoodleView(context: Context, override val bitmap: Bitmap, private val listener: IDoodleListener) :
    View(context), IDoodle {

    /** Image width over screen width, fixed at construction. */
    override val unitSize: Float =
        bitmap.width.toFloat() / context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
    private var brushSize = unitSize
    override val size: Float get() = brushSize
    override var pen: IDoodlePen = PLAIN_PEN
    override var color: IDoodleColor = DoodleColor(Color.RED)
    override var shape: IDoodleShape = DoodleShape.HAND_WRITE

    private val items = mutableListOf<IDoodleItem>()
    /** Recorded strokes, oldest first. */
    val allItem: List<IDoodleItem> get() = items

    private var detector: TouchGestureDetector? = null
    private var ready = false
    /** View = image * scale + (transX, transY); 1 and 0 until laid out. */
    private var scale = 1f
    private var transX = 0f
    private var transY = 0f

    override fun setSize(size: Float) { brushSize = size; invalidate() }

    fun setDefaultTouchDetector(detector: TouchGestureDetector) { this.detector = detector }

    fun addItem(item: IDoodleItem) { items += item; invalidate() }

    /** View x to image x. */
    fun toX(viewX: Float) = (viewX - transX) / scale
    /** View y to image y. */
    fun toY(viewY: Float) = (viewY - transY) / scale

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        scale = minOf(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
        transX = (w - bitmap.width * scale) / 2
        transY = (h - bitmap.height * scale) / 2
        if (!ready) { ready = true; listener.onReady(this) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        detector?.onTouchEvent(event) ?: super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(transX, transY)
        canvas.scale(scale, scale)
        drawContent(canvas)
        pen.drawHelpers(canvas, this)
        canvas.restore()
    }

    private fun drawContent(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.clipRect(0, 0, bitmap.width, bitmap.height)
        items.forEach { it.draw(canvas) }
    }

    /** Synchronous: onSaved runs on the calling thread with a new bitmap the image's size. */
    override fun save() {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        drawContent(Canvas(out))
        listener.onSaved(this, out, Runnable {})
    }

    private companion object {
        val PLAIN_PEN = object : IDoodlePen {
            override fun drawHelpers(canvas: Canvas?, doodle: IDoodle?) {}
            override fun config(doodleItem: IDoodleItem?, paint: Paint?) {}
            override fun copy(): IDoodlePen = this
        }
    }
}
