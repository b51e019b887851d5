/*
 * Slant puzzle layouts keyed by piece count and theme; layout() applies the cuts that pair
 * selects.
 */
package com.example.module_hp_puzzle.puzzle_utils.layout.slant;

import com.xiaopo.flying.puzzle.SlantPuzzleLayout;

/** Slant layouts of 2 pieces (2 themes) or 3 pieces (3 themes). */
public class NumberSlantLayout extends SlantPuzzleLayout {
    private final int count;
    private final int theme;

    public NumberSlantLayout(int count, int theme) {
        this.count = count;
        this.theme = theme;
    }

    public static int getThemeCount(int count) {
        // Any count other than 2 or 3 gives 0, so a loop over the themes runs zero times.
        return count == 2 ? 2 : count == 3 ? 3 : 0;
    }

    public int getTheme() {
        return theme;
    }

    @Override
    protected void layout() {
        // Packs count and theme into one key with the count in the tens: 3 pieces and theme 1 give
        // 31. A pair outside the cases makes no cut.
        switch (count * 10 + theme) {
            case 20:
                cut(0, .6f, .4f, true);
                break;
            case 21:
                cut(0, .6f, .4f, false);
                break;
            case 30:
                cut(0, .55f, .45f, true);
                cut(1, .6f, .4f, false);
                break;
            case 31:
                cut(0, .35f, .25f, false);
                cut(1, .4f, .55f, false);
                break;
            case 32:
                cut(0, .6f, .45f, false);
                cut(0, .4f, .6f, true);
                break;
        }
    }
}
