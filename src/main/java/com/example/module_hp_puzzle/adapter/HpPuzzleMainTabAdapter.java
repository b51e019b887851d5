/*
 * Shows tab titles in item_hp_puzzle_tab, with the tab at index position in blue text and the rest
 * in grey.
 */
package com.example.module_hp_puzzle.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_puzzle.R;

/** The template tabs' titles; position is the selected tab. */
public class HpPuzzleMainTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is read only while binding, so the caller must rebind the old and new tabs after
     * changing it. It starts at 0, so the first tab begins selected.
     */
    public int position = 0;

    public HpPuzzleMainTabAdapter() {
        super(R.layout.item_hp_puzzle_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        boolean selected = holder.getLayoutPosition() == position;
        holder.setText(R.id.tab_tv, item)
                .setTextColor(R.id.tab_tv, selected ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
    }
}
