/*
 * Fills the fragment's tool list with background thumbnails. Tapping one sets it as the image of
 * bg, records its position and redraws the list so that only the tapped item shows its cover.
 */
package com.sy.module_picedit.background

import com.sy.module_picedit.PiceditHomeFragment
import com.sy.module_picedit.R
import com.sy.module_picedit.databinding.ModulePiceditItemToolBgBinding
import com.sy.module_picedit.recycler.hide
import com.sy.module_picedit.recycler.show
import com.sy.module_social_phobia.recycler.bindAdapter

/** The backgrounds behind the picture, shown in bg. */
class BackGroundManager(private val fragment: PiceditHomeFragment) {
    private val backgrounds = listOf(
        R.mipmap.module_picedit_bg_dxk_1, R.mipmap.module_picedit_bg_dxk_2, R.mipmap.module_picedit_bg_dxk_3,
        R.mipmap.module_picedit_bg_dxk_4, R.mipmap.module_picedit_bg_dxk_5, R.mipmap.module_picedit_bg_dxk_6,
        R.mipmap.module_picedit_bg_dxk_7
    )
    /**
     * -1 means no background has been picked yet, so no item shows a cover at first.
     */
    private var selected = -1

    fun bindBgAdapter() {
        val rclTool = fragment.getViewBind().rclTool
        rclTool.bindAdapter<Int, ModulePiceditItemToolBgBinding>(backgrounds) {
            onBindView { item, res, position ->
                item.ivThumb.setImageResource(res)
                if (position == selected) item.ivCover.show() else item.ivCover.hide()
            }
            onItemClick { _, res, position ->
                selected = position
                // The tapped resource replaces whatever image bg showed before.
                fragment.getViewBind().bg.setImageResource(res)
                // Redraws every row so the old selection loses its cover and the new one gains it.
                rclTool.adapter?.notifyDataSetChanged()
            }
        }
    }
}
