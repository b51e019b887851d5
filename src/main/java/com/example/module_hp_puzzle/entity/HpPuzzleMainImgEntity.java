package com.example.module_hp_puzzle.entity;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/** One template: its piece count, its index among that count's layouts, and the layout it shows. */
public class HpPuzzleMainImgEntity {
    private final int type;
    private final int typePosition;
    private final PuzzleLayout layout;

    public HpPuzzleMainImgEntity(int type, int typePosition, PuzzleLayout layout) {
        this.type = type;
        this.typePosition = typePosition;
        this.layout = layout;
    }

    public int getType() {
        return type;
    }

    public int getTypePosition() {
        return typePosition;
    }

    public PuzzleLayout getLayout() {
        return layout;
    }
}
