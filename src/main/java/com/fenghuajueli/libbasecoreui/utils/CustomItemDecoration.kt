/*
 * Sets only each item's right offset, truncating the float widths to whole pixels.
 */
package com.fenghuajueli.libbasecoreui.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Horizontal gaps: [dividerWidth] after each item, [endWidth] after the last one. */
class CustomItemDecoration(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val dividerWidth: Float,
    private val endWidth: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, position 4 takes endWidth. A view whose adapter position is -1 (no
        // position) takes the divider unless the adapter has no items.
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.set(0, 0, (if (last) endWidth else dividerWidth).toInt(), 0)
    }
}
