// Stand-in for cn.hzw.doodle (Doodle: DoodleColor), which no reachable registry serves:
// a plain colour, or a bitmap painted through a BitmapShader with a local matrix (the mosaic).
package cn.hzw.doodle

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import cn.hzw.doodle.core.IDoodleColor
import cn.hzw.doodle.core.IDoodleItem

class DoodleColor private constructor(val color: Int, val bitmap: Bitmap?, val matrix: Matrix?) :
    IDoodleColor {
    constructor(color: Int) : this(color, null, null)
    constructor(bitmap: Bitmap, matrix: Matrix) : this(Color.BLACK, bitmap, Matrix(matrix))

    /** Free tag for callers (the mosaic block size); not used for drawing. */
    var level = 1

    override fun config(doodleItem: IDoodleItem?, paint: Paint) {
        paint.color = color
        paint.shader = bitmap?.let {
            BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        }
    }

    override fun copy(): IDoodleColor =
        DoodleColor(color, bitmap, matrix?.let { Matrix(it) }).also { it.level = level }
}
