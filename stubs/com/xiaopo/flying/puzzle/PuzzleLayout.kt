// Stand-in for com.xiaopo.flying.puzzle (PuzzleLayout and its slant and straight forms), which no
// reachable registry serves: a unit square cut by lines into convex areas, built on first use.
package com.xiaopo.flying.puzzle

abstract class PuzzleLayout {
    private val cut = ArrayList<FloatArray>()
    private val cuts = ArrayList<FloatArray>()
    private var built = false

    /** Cuts the areas here with the protected cut calls. */
    protected abstract fun layout()

    /** The areas, each a convex polygon as x, y pairs in the unit square. */
    val areas: List<FloatArray> get() = build(cut)

    /** The inner lines as x1, y1, x2, y2 in the unit square. */
    val lines: List<FloatArray> get() = build(cuts)

    val areaCount: Int get() = areas.size

    private fun <T> build(list: T): T {
        if (!built) {
            built = true
            cut.add(floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f))
            layout()
        }
        return list
    }

    /**
     * Splits area [index] by the line from [r1] down its left side to [r2] down its right side
     * (horizontal), or from [r1] along its top to [r2] along its bottom. The upper or left part
     * keeps the index, the other follows it.
     */
    protected fun cut(index: Int, r1: Float, r2: Float, horizontal: Boolean) {
        val p = cut[index]
        val xs = p.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = p.filterIndexed { i, _ -> i % 2 == 1 }
        val l = xs.min(); val t = ys.min(); val w = xs.max() - l; val h = ys.max() - t
        // the line runs left to right, or bottom to top, so the upper or left part lies on its negative side
        val line = if (horizontal) floatArrayOf(l, t + h * r1, l + w, t + h * r2) else floatArrayOf(l + w * r2, t + h, l + w * r1, t)
        val side = { i: Int -> (line[2] - line[0]) * (p[i + 1] - line[1]) - (line[3] - line[1]) * (p[i] - line[0]) }
        val a = ArrayList<Float>(); val b = ArrayList<Float>(); val ends = ArrayList<Float>()
        for (i in p.indices step 2) {
            val j = (i + 2) % p.size
            val si = side(i); val sj = side(j)
            if (si <= 0) { a += p[i]; a += p[i + 1] }
            if (si >= 0) { b += p[i]; b += p[i + 1] }
            if (si * sj < 0) {
                val k = si / (si - sj)
                val x = p[i] + (p[j] - p[i]) * k; val y = p[i + 1] + (p[j + 1] - p[i + 1]) * k
                a += x; a += y; b += x; b += y; ends += x; ends += y
            }
        }
        cut[index] = a.toFloatArray()
        cut.add(index + 1, b.toFloatArray())
        cuts.add(ends.toFloatArray())
    }
}

/** Layouts whose lines may run aslant. */
abstract class SlantPuzzleLayout : PuzzleLayout()

/** Layouts of upright lines only. */
abstract class StraightPuzzleLayout : PuzzleLayout() {
    /** Cuts area [index] into [parts] equal strips, stacked (horizontal) or side by side. */
    protected fun cutEqually(index: Int, parts: Int, horizontal: Boolean) {
        for (k in parts downTo 2) cut(index + parts - k, 1f / k, 1f / k, horizontal)
    }
}
