package com.example.module_hp_puzzle.puzzle_utils.layout.straight;

import com.xiaopo.flying.puzzle.StraightPuzzleLayout;

/** Grid-like layouts of 2 to 9 pieces. */
public class NumberStraightLayout extends StraightPuzzleLayout {
    /**
     * Each count's themes: the pieces of each row, top to bottom; a negative first number makes
     * them columns, left to right.
     */
    private static final int[][][] THEMES = {
            {{2}, {-2}},
            {{3}, {-3}, {1, 2}, {-1, 2}, {2, 1}, {-2, 1}},
            {{2, 2}, {4}, {-4}, {1, 3}, {-1, 3}, {3, 1}},
            {{2, 3}, {-2, 3}, {3, 2}, {-3, 2}, {1, 4}, {1, 2, 2}},
            {{3, 3}, {2, 2, 2}, {2, 4}, {-2, 4}, {1, 2, 3}, {-1, 2, 3}},
            {{3, 4}, {-3, 4}, {4, 3}, {2, 3, 2}, {-2, 3, 2}, {1, 3, 3}},
            {{4, 4}, {2, 2, 2, 2}, {3, 2, 3}, {-3, 2, 3}, {2, 3, 3}},
            {{3, 3, 3}, {2, 3, 4}, {-2, 3, 4}, {4, 5}, {-4, 5}}
    };
    private final int count;
    private final int theme;

    public NumberStraightLayout(int count, int theme) {
        this.count = count;
        this.theme = theme;
    }

    public static int getThemeCount(int count) {
        return count >= 2 && count <= 9 ? THEMES[count - 2].length : 0;
    }

    public int getTheme() {
        return theme;
    }

    @Override
    protected void layout() {
        int[] lines = THEMES[count - 2][theme];
        boolean columns = lines[0] < 0;
        cutEqually(0, lines.length, !columns);
        // the last line first, so the earlier lines keep their indexes
        for (int i = lines.length - 1; i >= 0; i--) {
            cutEqually(i, Math.abs(lines[i]), columns);
        }
    }
}
