/*
 * Shows each PuzzleLayout as a touch-disabled PuzzleView with its inner and outer lines drawn. The
 * item at index position is coloured blue and every other item grey.
 */
package com.example.module_hp_puzzle.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_puzzle.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;

/** The editor's layouts for the piece count; position is the chosen one. */
public class HpPuzzleEditTypeAdapter extends BaseQuickAdapter<PuzzleLayout, BaseViewHolder> {
    /**
     * This is read only when an item is bound, so after changing it the caller must rebind the old
     * and new items for the colours to follow.
     */
    public int position = 0;

    public HpPuzzleEditTypeAdapter() {
        super(R.layout.item_hp_puzzle_edit_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PuzzleLayout item) {
        PuzzleView view = holder.getView(R.id.template_pv);
        // a preview: the item takes the taps
        view.setTouchEnable(false);
        view.setNeedDrawLine(true);
        view.setNeedDrawOuterLine(true);
        view.setPuzzleLayout(item);
        // With position 2, the third item is blue and all others are grey.
        holder.itemView.setBackgroundColor(holder.getLayoutPosition() == position ? Color.parseColor("#1E88E5") : Color.parseColor("#EEEEEE"));
    }
}
