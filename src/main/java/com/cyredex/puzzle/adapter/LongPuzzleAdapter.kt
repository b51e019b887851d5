/*
 * Binds each LocalMedia item to a long_puzzle_item row by loading the item's realPath into the
 * imgItem view with Glide, so rows show images in the order the list holds them.
 */
package com.cyredex.puzzle.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyredex.puzzle.R
import com.luck.picture.lib.entity.LocalMedia

class LongPuzzleAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.long_puzzle_item) {

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val imageView = holder.getView<ImageView>(R.id.imgItem)

        Glide.with(context)
            .load(item.realPath)
            .into(imageView)
    }
}
