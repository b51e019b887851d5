/*
 * Keeps two flip flags for the picture and a saved pair, kept. The flags change only through
 * mirror, which the two buttons, the two list rows and cancel all call; OK only copies the flags
 * into kept.
 */
package com.sy.module_picedit.photohandle

import com.sy.module_picedit.PiceditHomeFragment
import com.sy.module_picedit.R
import com.sy.module_picedit.databinding.ModulePiceditItemToolPhotohandleBinding
import com.sy.module_picedit.recycler.show
import com.sy.module_social_phobia.recycler.bindAdapter
import jp.co.cyberagent.android.gpuimage.util.Rotation

/**
 * The edit bar: the mirrors flip the picture at once; OK keeps the flips, cancel goes back to the
 * last kept ones. Either ends editing and returns to the frame tab.
 */
class PhotoHandleManager(private val fragment: PiceditHomeFragment) {
    private val actions = listOf(
        R.mipmap.module_picedit_icon_zydc to "左右镜像",
        R.mipmap.module_picedit_icon_sxdc to "上下镜像"
    )
    private var horizontal = false
    private var vertical = false
    /**
     * Starts with no flips, so a cancel before any OK returns the picture to unmirrored.
     */
    private var kept = false to false

    fun bindPhotoHandleAdapter() {
        val binding = fragment.getViewBind()
        binding.btnCrop.show()
        binding.ivMirrorHorizontal.setOnClickListener { mirror(!horizontal, vertical) }
        binding.ivMirrorVertical.setOnClickListener { mirror(horizontal, !vertical) }
        binding.btnOk.setOnClickListener {
            kept = horizontal to vertical
            fragment.toPhotoFrame()
        }
        binding.btnCancel.setOnClickListener {
            mirror(kept.first, kept.second)
            fragment.toPhotoFrame()
        }
        binding.rclTool.bindAdapter<Pair<Int, String>, ModulePiceditItemToolPhotohandleBinding>(actions) {
            onBindView { item, action, _ ->
                item.ivThumb.setImageResource(action.first)
                item.tvName.text = action.second
            }
            // Row 0 flips left-right and any other row flips up-down, matching the order of
            // actions.
            onItemClick { _, _, position ->
                if (position == 0) mirror(!horizontal, vertical) else mirror(horizontal, !vertical)
            }
        }
    }

    private fun mirror(horizontal: Boolean, vertical: Boolean) {
        this.horizontal = horizontal
        this.vertical = vertical
        val picture = fragment.getViewBind().ivPicture
        // Both flags are passed on every call with rotation held at NORMAL, so the picture takes
        // exactly the state in the flags instead of toggling from its last state.
        picture.gpuImage.setRotation(Rotation.NORMAL, horizontal, vertical)
        // Asks the view to draw again with the new orientation.
        picture.requestRender()
    }
}
