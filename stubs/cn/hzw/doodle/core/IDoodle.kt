// Stand-in for cn.hzw.doodle.core (Doodle's core interfaces), which no reachable registry serves:
// only the members that the app and the cn.hzw.doodle stand-in use.
package cn.hzw.doodle.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** A doodle surface; sizes are in image pixels. */
interface IDoodle {
    /** Image pixels per screen pixel, so `n * unitSize` looks n pixels wide on screen. */
    val unitSize: Float
    /** Stroke width for the next stroke. */
    val size: Float
    fun setSize(size: Float)
    var pen: IDoodlePen
    var color: IDoodleColor
    var shape: IDoodleShape
    val bitmap: Bitmap
    /** Renders image + items and hands the result to the listener's onSaved. */
    fun save()
}

/** One recorded stroke, with the pen, colour, shape and size it started with. */
interface IDoodleItem {
    val pen: IDoodlePen
    val color: IDoodleColor
    val shape: IDoodleShape
    val size: Float
    fun draw(canvas: Canvas)
}

interface IDoodlePen {
    fun drawHelpers(canvas: Canvas?, doodle: IDoodle?)
    /** Called last before an item is drawn, after shape and colour have set up the paint. */
    fun config(doodleItem: IDoodleItem?, paint: Paint?)
    fun copy(): IDoodlePen
}

interface IDoodleColor {
    fun config(doodleItem: IDoodleItem?, paint: Paint)
    fun copy(): IDoodleColor
}

interface IDoodleShape {
    fun config(doodleItem: IDoodleItem?, paint: Paint)
}
