/*
 * Lists ten frames in the tool bar. A tap shows the frame's image in ivPhotoFrame, covers that
 * row, and moves the picture and its inner border inward to sit inside the frame's window.
 * selected holds the chosen row and serves both the cover mark and updatePhotoPosition.
 */
package com.sy.module_picedit.photoframe

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.sy.module_picedit.PiceditHomeFragment
import com.sy.module_picedit.R
import com.sy.module_picedit.databinding.ModulePiceditItemToolPhotoframeBinding
import com.sy.module_picedit.recycler.dp2px
import com.sy.module_picedit.recycler.hide
import com.sy.module_picedit.recycler.show
import com.sy.module_social_phobia.recycler.bindAdapter

/** The frames over the picture; each leaves a window (insets in dp of the 375dp design) for the picture. */
class PhotoFrameManager(private val fragment: PiceditHomeFragment) {
    private class Frame(val res: Int, val side: Float, val bottom: Float)

    private val frames = listOf(
        Frame(R.mipmap.module_picedit_xk_1, 16f, 16f), Frame(R.mipmap.module_picedit_xk_2, 24f, 24f),
        Frame(R.mipmap.module_picedit_xk_3, 20f, 60f), Frame(R.mipmap.module_picedit_xk_4, 30f, 30f),
        Frame(R.mipmap.module_picedit_xk_5, 12f, 40f), Frame(R.mipmap.module_picedit_xk_6, 36f, 36f),
        Frame(R.mipmap.module_picedit_xk_7, 28f, 70f), Frame(R.mipmap.module_picedit_xk_8, 20f, 20f),
        Frame(R.mipmap.module_picedit_xk_9, 40f, 40f), Frame(R.mipmap.module_picedit_xk_10, 24f, 48f)
    )
    /**
     * -1 means no frame: no row is covered, and getOrNull returns null, so every margin becomes
     * zero.
     */
    private var selected = -1

    fun bindPhotoFrameAdapter() {
        val rclTool = fragment.getViewBind().rclTool
        rclTool.bindAdapter<Frame, ModulePiceditItemToolPhotoframeBinding>(frames) {
            onBindView { item, frame, position ->
                item.ivThumb.setImageResource(frame.res)
                if (position == selected) item.ivCover.show() else item.ivCover.hide()
            }
            onItemClick { _, frame, position ->
                selected = position
                fragment.getViewBind().ivPhotoFrame.setImageResource(frame.res)
                rclTool.adapter?.notifyDataSetChanged()
                // This runs after selected is stored because it reads selected to find the frame.
                updatePhotoPosition()
            }
        }
    }

    /** Fits the picture (and its inner border) into the chosen frame's window, or the whole area with no frame. */
    fun updatePhotoPosition() {
        val frame = frames.getOrNull(selected)
        val side = px(frame?.side ?: 0f)
        val bottom = px(frame?.bottom ?: 0f)
        val binding = fragment.getViewBind()
        for (view in listOf(binding.ivPicture, binding.ivBorder)) {
            // Left, top and right all get side, while bottom gets bottom. For example, the third
            // frame (20, 60) at density 2 and scale 1 gives margins of 40, 40, 40 and 120 px.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(side, side, side, bottom) }
        }
    }

    /**
     * Converts dp to pixels by the screen density, multiplies by the fragment's scale, then
     * truncates toward zero with toInt.
     */
    private fun px(dp: Float) = (dp2px(fragment.requireContext(), dp) * fragment.scale).toInt()
}
