/*
 * Checks every layout tab that Util exposes against PuzzleUtils. Each tab must hold as many
 * layouts as PuzzleUtils offers for its area count, with slant layouts only for two and three
 * areas. Every entry must carry its own count and index, and must rebuild identically from its
 * form and theme. Its areas must have real size and together fill the unit square exactly once. No
 * two entries in a tab may share a shape.
 */
package com.example.module_hp_puzzle.puzzle_utils

import com.example.module_hp_puzzle.puzzle_utils.layout.slant.NumberSlantLayout
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NumberStraightLayout
import com.example.module_hp_puzzle.entity.HpPuzzleMainImgEntity
import com.example.module_hp_puzzle.utils.Util
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PuzzleUtilsTest {

    @Test
    fun eachTabListsEveryDistinctLayoutOfItsCountTilingTheSquare() {
        // Sorting the fields by name fixes the tab order, and index k stands for area count k + 2,
        // so the first tab holds two-area layouts. get(null) reads each field with no instance, so
        // every field of Util must be static and hold such a list.
        val tabs = Util::class.java.fields.sortedBy { it.name }.map { it.get(null) as List<HpPuzzleMainImgEntity> }
        for ((k, tab) in tabs.withIndex()) {
            val count = k + 2
            assertEquals(PuzzleUtils.getPuzzleLayouts(count).size, tab.size)
            // Counts 2 and 3 each expect exactly that many slant layouts (2 and 3); from 4 areas
            // up, every layout in the tab must be straight.
            assertEquals(if (count <= 3) count else 0, tab.count { it.layout is NumberSlantLayout })
            val shapes = tab.mapIndexed { i, entry ->
                assertEquals(count to i, entry.type to entry.typePosition)
                val layout = entry.layout
                assertEquals(count, layout.areaCount)
                // the editor rebuilds the chosen layout from its form and theme
                val again = if (layout is NumberSlantLayout) PuzzleUtils.getPuzzleLayout(0, count, layout.theme)
                else PuzzleUtils.getPuzzleLayout(1, count, (layout as NumberStraightLayout).theme)
                assertEquals(layout.areas.map { it.toList() }, again.areas.map { it.toList() })
                // Shoelace area of each polygon stored flat as x0,y0,x1,y1,...: for each even j it
                // adds x_j*y_(j+1) - x_(j+1)*y_j, with the index wrapping to close the shape, and
                // halves the sum. The unit square 0,0,1,0,1,1,0,1 gives terms 0, 1, 1, 0, so 2 / 2
                // = 1.
                val sizes = layout.areas.map { p -> (p.indices step 2).sumOf { j -> (p[j] * p[(j + 3) % p.size] - p[(j + 2) % p.size] * p[j + 1]).toDouble() } / 2 }
                // A lower bound of 0.05 rejects empty or sliver areas, including ones whose vertex
                // order would make the signed area negative.
                assertTrue(sizes.all { it > 0.05 })
                assertEquals(1.0, sizes.sum(), 1e-4)
                // Shape key: coordinates are rounded to thousandths and paired into points, then
                // points within an area and the areas themselves are sorted by text. Two layouts
                // that differ only in point or area order therefore compare equal.
                layout.areas.map { p -> p.toList().chunked(2) { (x, y) -> (x * 1000).roundToInt() to (y * 1000).roundToInt() }.sortedBy { it.toString() } }.sortedBy { it.toString() }
            }
            // Putting the keys in a set removes duplicates, so any two entries with the same shape
            // shrink the set below the tab size.
            assertEquals(tab.size, shapes.toSet().size)
        }
    }
}
