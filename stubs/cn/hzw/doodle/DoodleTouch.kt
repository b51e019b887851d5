// Stand-in for cn.hzw.doodle (Doodle: DoodleTouchDetector, DoodleOnTouchGestureListener), which no
// reachable registry serves: one finger draws one DoodlePath, in image coordinates.
package cn.hzw.doodle

import android.content.Context
import android.view.MotionEvent
import cn.forward.androids.TouchGestureDetector

class DoodleTouchDetector(context: Context, listener: IOnTouchGestureListener) :
    TouchGestureDetector(context, listener)

/** selectionListener is accepted for call compatibility and ignored (no item selection). */
class DoodleOnTouchGestureListener(
    private val doodle: DoodleView,
    @Suppress("UNUSED_PARAMETER") selectionListener: Any? = null
) : TouchGestureDetector.IOnTouchGestureListener {
    private var current: DoodlePath? = null

    override fun onScrollBegin(e: MotionEvent) {
        current = DoodlePath(doodle.pen.copy(), doodle.color.copy(), doodle.shape, doodle.size,
            doodle.toX(e.x), doodle.toY(e.y)).also { doodle.addItem(it) }
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val path = current ?: return false
        path.lineTo(doodle.toX(e2.x), doodle.toY(e2.y))
        doodle.invalidate()
        return true
    }

    override fun onScrollEnd(e: MotionEvent) {
        current?.lineTo(doodle.toX(e.x), doodle.toY(e.y))
        current = null
        doodle.invalidate()
    }
}
