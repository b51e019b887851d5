// Stand-in for com.xiaopo.flying.puzzle (PuzzleView), which no reachable registry serves: draws a
// PuzzleLayout stretched over the view, one bitmap an area scaled to cover it; a touch picks the
// handled piece that rotate and flip act on (animated over animateDuration).
package com.xiaopo.flying.puzzle

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.max

class PuzzlePiece(val bitmap: Bitmap) {
    var degrees = 0f
    var flipX = false
    var flipY = false
    /** Maps the bitmap onto the view. */
    val matrix = Matrix()
    internal val shown = Matrix()
}

class PuzzleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pieceList = ArrayList<PuzzlePiece>()
    private val paths = ArrayList<Path>()
    private val bounds = ArrayList<RectF>()
    private var handling = -1

    val pieces: List<PuzzlePiece> get() = pieceList
    val handlingPiece: PuzzlePiece? get() = pieceList.getOrNull(handling)

    var puzzleLayout: PuzzleLayout? = null
        set(v) { field = v; pieceList.clear(); handling = -1; refit() }
    var lineSize = 4f
        set(v) { field = v; invalidate() }
    var piecePadding = 0f
        set(v) { field = v; refit() }
    var pieceRadian = 0f
        set(v) { field = v; invalidate() }
    var isNeedDrawLine = false
        set(v) { field = v; invalidate() }
    var isNeedDrawOuterLine = false
        set(v) { field = v; invalidate() }
    var isTouchEnable = true
    var animateDuration = 300

    /** Fills the empty areas in order, one bitmap each. */
    fun addPieces(bitmaps: List<Bitmap?>) {
        for (b in bitmaps) if (b != null && pieceList.size < (puzzleLayout?.areaCount ?: 0)) pieceList += PuzzlePiece(b)
        refit()
    }

    fun clearPieces() {
        pieceList.clear(); handling = -1; invalidate()
    }

    fun clearHandling() {
        handling = -1; invalidate()
    }

    fun rotate(degrees: Float) = change { it.degrees = (it.degrees + degrees) % 360 }

    fun flipHorizontally() = change { it.flipX = !it.flipX }

    fun flipVertically() = change { it.flipY = !it.flipY }

    private fun change(edit: (PuzzlePiece) -> Unit) {
        val p = handlingPiece ?: return
        val from = FloatArray(9).also { p.matrix.getValues(it) }
        edit(p); fit(handling)
        val to = FloatArray(9).also { p.matrix.getValues(it) }
        ValueAnimator.ofFloat(0f, 1f).setDuration(animateDuration.toLong()).apply {
            addUpdateListener { a -> p.shown.setValues(FloatArray(9) { from[it] + (to[it] - from[it]) * a.animatedFraction }); invalidate() }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = refit()

    /** Lays the areas over the view, each inset by the padding, and fits every piece to its area. */
    private fun refit() {
        paths.clear(); bounds.clear()
        for (area in (if (width > 0 && height > 0) puzzleLayout?.areas else null).orEmpty()) {
            val p = inset(FloatArray(area.size) { area[it] * if (it % 2 == 0) width else height })
            paths += Path().apply { for (i in p.indices step 2) if (i == 0) moveTo(p[0], p[1]) else lineTo(p[i], p[i + 1]); close() }
            bounds += RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE).apply {
                for (i in p.indices step 2) union(p[i], p[i + 1])
            }
        }
        for (i in pieceList.indices) fit(i)
        invalidate()
    }

    /** Moves each edge of the convex polygon inward by the padding. */
    private fun inset(p: FloatArray): FloatArray {
        val n = p.size / 2
        var area = 0f
        for (i in 0 until n) area += p[2 * i] * p[(2 * i + 3) % p.size] - p[(2 * i + 2) % p.size] * p[2 * i + 1]
        val s = if (area > 0) piecePadding else -piecePadding
        val edges = Array(n) { i ->
            val dx = p[(2 * i + 2) % p.size] - p[2 * i]; val dy = p[(2 * i + 3) % p.size] - p[2 * i + 1]
            val len = hypot(dx, dy)
            floatArrayOf(p[2 * i] - dy / len * s, p[2 * i + 1] + dx / len * s, dx, dy)
        }
        return FloatArray(p.size) { k ->
            val a = edges[(k / 2 + n - 1) % n]; val b = edges[k / 2]
            val t = ((b[0] - a[0]) * b[3] - (b[1] - a[1]) * b[2]) / (a[2] * b[3] - a[3] * b[2])
            a[k % 2] + a[2 + k % 2] * t
        }
    }

    /** Scales piece [i], flipped and turned, to cover its area's bounds, centred on them. */
    private fun fit(i: Int) {
        val p = pieceList[i]; val b = bounds.getOrNull(i) ?: return
        val r = RectF(0f, 0f, p.bitmap.width.toFloat(), p.bitmap.height.toFloat())
        p.matrix.apply {
            setTranslate(-r.centerX(), -r.centerY())
            postScale(if (p.flipX) -1f else 1f, if (p.flipY) -1f else 1f)
            postRotate(p.degrees)
            mapRect(r)
            val k = max(b.width() / r.width(), b.height() / r.height())
            postScale(k, k)
            postTranslate(b.centerX(), b.centerY())
        }
        p.shown.set(p.matrix)
    }

    override fun onDraw(canvas: Canvas) {
        paint.pathEffect = if (pieceRadian > 0) CornerPathEffect(pieceRadian) else null
        for (i in paths.indices) {
            val p = pieceList.getOrNull(i)
            paint.style = Paint.Style.FILL
            paint.color = if (p == null) Color.LTGRAY else Color.BLACK
            paint.shader = p?.let { BitmapShader(it.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(it.shown) } }
            canvas.drawPath(paths[i], paint)
        }
        paint.shader = null; paint.pathEffect = null
        paint.style = Paint.Style.STROKE; paint.color = Color.WHITE; paint.strokeWidth = lineSize
        if (isNeedDrawLine) for (l in puzzleLayout?.lines ?: emptyList()) {
            canvas.drawLine(l[0] * width, l[1] * height, l[2] * width, l[3] * height, paint)
        }
        if (isNeedDrawOuterLine) canvas.drawRect(lineSize / 2, lineSize / 2, width - lineSize / 2, height - lineSize / 2, paint)
        if (handling in paths.indices) {
            paint.color = Color.parseColor("#1E88E5"); paint.strokeWidth = 4f
            canvas.drawPath(paths[handling], paint)
        }
    }

    /**
     * A touch here only picks, on ACTION_DOWN, the piece whose area holds the point, and nothing
     * moves. The library's view also lets a piece be dragged and zoomed with the fingers, swapped
     * with another piece, and lets the inner lines be dragged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isTouchEnable) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val x = event.x / width; val y = event.y / height
            handling = (puzzleLayout?.areas ?: emptyList()).indexOfFirst { a ->
                val c = (a.indices step 2).map { i -> (a[(i + 2) % a.size] - a[i]) * (y - a[i + 1]) - (a[(i + 3) % a.size] - a[i + 1]) * (x - a[i]) }
                c.all { it >= 0 } || c.all { it <= 0 }
            }.takeIf { it < pieceList.size } ?: -1
            invalidate()
        }
        return true
    }
}
