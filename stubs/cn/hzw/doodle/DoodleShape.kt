// Stand-in for cn.hzw.doodle (Doodle: DoodleShape), which no reachable registry serves:
// only the free-hand shape.
package cn.hzw.doodle

import android.graphics.Paint
import cn.hzw.doodle.core.IDoodleItem
import cn.hzw.doodle.core.IDoodleShape

enum class DoodleShape : IDoodleShape {
    HAND_WRITE;

    override fun config(doodleItem: IDoodleItem?, paint: Paint) {
        paint.style = Paint.Style.STROKE
    }
}
