/*
 * Fills item_hp_puzzle_main_img rows, showing each entity's layout in a PuzzleView that ignores
 * touch and draws its inner and outer lines.
 */
package com.example.module_hp_puzzle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.entity.HpPuzzleMainImgEntity;
import com.xiaopo.flying.puzzle.PuzzleView;

/** The templates of one tab, each drawn from its layout. */
public class HpPuzzleMainImgAdapter extends BaseQuickAdapter<HpPuzzleMainImgEntity, BaseViewHolder> {

    public HpPuzzleMainImgAdapter() {
        super(R.layout.item_hp_puzzle_main_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HpPuzzleMainImgEntity item) {
        PuzzleView view = holder.getView(R.id.template_pv);
        // a preview: the item takes the taps
        view.setTouchEnable(false);
        view.setNeedDrawLine(true);
        view.setNeedDrawOuterLine(true);
        // The entity's layout is shown as it is. This adapter keeps no selection, so rows differ
        // only by their layout.
        view.setPuzzleLayout(item.getLayout());
    }
}
