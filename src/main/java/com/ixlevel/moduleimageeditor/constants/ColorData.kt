package com.ixlevel.moduleimageeditor.constants

import android.graphics.Color

object ColorData {

    /** The picker entry (null) first, then the preset pen colours. */
    fun getDefaultColors(): List<Int?> = listOf(
        null, Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800.toInt(), Color.YELLOW,
        Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0.toInt()
    )
}
