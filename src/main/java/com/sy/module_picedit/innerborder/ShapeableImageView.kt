/*
 * Draws a white mask over what the image view itself draws, covering everything outside one shape
 * centred in the view. Setting shape stores it and requests a redraw. onDraw then rebuilds the
 * shape as a path filled inside-out, and with shape null it draws only the image.
 */
package com.sy.module_picedit.innerborder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** Over the picture: paints the inner border, everything outside its shape, so the picture shows through the shape. */
class ShapeableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** A polygon of sides corners from angle degrees (0 sides: an oval), stretched by sx and sy. */
    enum class Shape(val sides: Int, val angle: Float, val sx: Float = 1f, val sy: Float = 1f) {
        SQUARE(4, 45f, 1.3f, 1.3f), WIDE(4, 45f, 1.5f, 1f), TALL(4, 45f, 1f, 1.5f), CIRCLE(0, 0f),
        TRIANGLE_UP(3, -90f), TRIANGLE_DOWN(3, 90f), HEXAGON(6, 0f), OCTAGON(8, 22.5f), DIAMOND(4, -90f)
    }

    var shape: Shape? = null
        set(value) {
            field = value
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shape = shape ?: return
        val cx = width / 2f
        val cy = height / 2f
        // The base radius is 45% of the shorter side. For example, a 400x300 view gives r = 135,
        // and SQUARE's 1.3 stretch puts its corners about 124 px from the centre on each axis.
        val r = min(width, height) * 0.45f
        val path = Path().apply { fillType = Path.FillType.INVERSE_WINDING }
        if (shape.sides == 0) path.addOval(cx - r, cy - r, cx + r, cy + r, Path.Direction.CW)
        for (i in 0 until shape.sides) {
            // Vertex i sits at angle + 360·i/sides degrees. HEXAGON gives 0, 60, 120 and so on,
            // and TRIANGLE_UP starts at -90, which points straight up because y grows downward.
            val a = Math.toRadians(shape.angle + 360.0 * i / shape.sides)
            val x = cx + (cos(a) * r * shape.sx).toFloat()
            val y = cy + (sin(a) * r * shape.sy).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.drawPath(path, paint)
    }
}
