// Stand-in for cn.forward.androids (TouchGestureDetector), which no reachable registry serves:
// only a single-finger down/move/up scroll detector, as DoodleView needs.
package cn.forward.androids

import android.content.Context
import android.view.MotionEvent

open class TouchGestureDetector(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val listener: IOnTouchGestureListener
) {
    private var down: MotionEvent? = null
    private var lastX = 0f
    private var lastY = 0f

    /** DOWN begins a scroll, MOVE reports it, UP/CANCEL ends it; other pointers are ignored. */
    open fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                down?.recycle()
                down = MotionEvent.obtain(event)
                lastX = event.x; lastY = event.y
                listener.onScrollBegin(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val start = down ?: return false
                listener.onScroll(start, event, lastX - event.x, lastY - event.y)
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (down == null) return false
                listener.onScrollEnd(event)
                down?.recycle()
                down = null
            }
        }
        return true
    }

    interface IOnTouchGestureListener {
        fun onScrollBegin(e: MotionEvent)
        fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean
        fun onScrollEnd(e: MotionEvent)
    }
}
