/*
 * Fills the tool list with nine thumbnails, each paired with a Shape, and a tap sets that shape on
 * ivBorder. The cover mark is not stored here. Each bind reads it back from ivBorder's current
 * shape, so after a tap the whole list is rebound to move the mark.
 */
package com.sy.module_picedit.innerborder

import com.sy.module_picedit.PiceditHomeFragment
import com.sy.module_picedit.R
import com.sy.module_picedit.databinding.ModulePiceditItemToolShapeBinding
import com.sy.module_picedit.innerborder.ShapeableImageView.Shape
import com.sy.module_picedit.recycler.hide
import com.sy.module_picedit.recycler.show
import com.sy.module_social_phobia.recycler.bindAdapter

/** The inner-border shapes, each shaping ivBorder. */
class ShapeManager(private val fragment: PiceditHomeFragment) {
    private val shapes = listOf(
        R.mipmap.module_picedit_btn_nbk_fx to Shape.SQUARE, R.mipmap.module_picedit_btn_nbk_cfx1 to Shape.WIDE,
        R.mipmap.module_picedit_btn_nbk_cfx2 to Shape.TALL, R.mipmap.module_picedit_btn_nbk_yq to Shape.CIRCLE,
        R.mipmap.module_picedit_btn_nbk_sjx1 to Shape.TRIANGLE_UP, R.mipmap.module_picedit_btn_nbk_sjx2 to Shape.TRIANGLE_DOWN,
        R.mipmap.module_picedit_btn_nbk_lbx to Shape.HEXAGON, R.mipmap.module_picedit_btn_nbk_bjx to Shape.OCTAGON,
        R.mipmap.module_picedit_btn_nbk_zs to Shape.DIAMOND
    )

    fun bindShapeAdapter() {
        val rclTool = fragment.getViewBind().rclTool
        rclTool.bindAdapter<Pair<Int, Shape>, ModulePiceditItemToolShapeBinding>(shapes) {
            onBindView { item, shape, _ ->
                item.ivThumb.setImageResource(shape.first)
                // Shapes are compared as enum values. While ivBorder.shape is still null, as it is
                // at first, no row is covered.
                if (fragment.getViewBind().ivBorder.shape == shape.second) item.ivCover.show() else item.ivCover.hide()
            }
            onItemClick { _, shape, _ ->
                fragment.getViewBind().ivBorder.shape = shape.second
                // Rebinds every row so the old cover hides and the new one shows; without it the
                // mark would stay on the previously chosen row.
                rclTool.adapter?.notifyDataSetChanged()
            }
        }
    }
}
