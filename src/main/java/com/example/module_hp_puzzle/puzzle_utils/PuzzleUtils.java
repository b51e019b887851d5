/*
 * Builds puzzle layouts for a piece count, either the full list of slant themes followed by
 * straight themes, or one layout chosen by kind and theme index.
 */
package com.example.module_hp_puzzle.puzzle_utils;

import com.example.module_hp_puzzle.puzzle_utils.layout.slant.NumberSlantLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NumberStraightLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** Every layout of the piece count: the slant ones (2 or 3 pieces) first, then the straight ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> list = new ArrayList<>();
        // A count with no slant themes gives a zero bound and adds nothing here, so 4 pieces
        // yields only straight themes.
        for (int theme = 0; theme < NumberSlantLayout.getThemeCount(pieceCount); theme++) {
            list.add(new NumberSlantLayout(pieceCount, theme));
        }
        for (int theme = 0; theme < NumberStraightLayout.getThemeCount(pieceCount); theme++) {
            list.add(new NumberStraightLayout(pieceCount, theme));
        }
        return list;
    }

    /** type 0 is slant, 1 straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        // Any type other than 0 gives a straight layout.
        return type == 0 ? new NumberSlantLayout(pieceCount, theme) : new NumberStraightLayout(pieceCount, theme);
    }
}
