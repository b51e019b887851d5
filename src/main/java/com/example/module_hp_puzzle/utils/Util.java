/*
 * Builds, once when the class loads, one template list for each piece count from 2 to 9. Each
 * entry holds the count, its index among that count's layouts and the layout itself.
 */
package com.example.module_hp_puzzle.utils;

import com.example.module_hp_puzzle.entity.HpPuzzleMainImgEntity;
import com.example.module_hp_puzzle.puzzle_utils.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/** The template tabs: list k holds every layout of k + 1 pieces. */
public class Util {
    /**
     * Static initialisers run top to bottom, so each list is built before the class can be used.
     */
    public static List<HpPuzzleMainImgEntity> mImgDataList1 = templates(2);
    public static List<HpPuzzleMainImgEntity> mImgDataList2 = templates(3);
    public static List<HpPuzzleMainImgEntity> mImgDataList3 = templates(4);
    public static List<HpPuzzleMainImgEntity> mImgDataList4 = templates(5);
    public static List<HpPuzzleMainImgEntity> mImgDataList5 = templates(6);
    public static List<HpPuzzleMainImgEntity> mImgDataList6 = templates(7);
    public static List<HpPuzzleMainImgEntity> mImgDataList7 = templates(8);
    public static List<HpPuzzleMainImgEntity> mImgDataList8 = templates(9);

    /**
     * Index i follows PuzzleUtils' order, slant themes before straight ones. For 2 pieces, indexes
     * 0 and 1 are the slant layouts and the straight ones follow.
     */
    private static List<HpPuzzleMainImgEntity> templates(int pieceCount) {
        List<HpPuzzleMainImgEntity> list = new ArrayList<>();
        List<PuzzleLayout> layouts = PuzzleUtils.getPuzzleLayouts(pieceCount);
        for (int i = 0; i < layouts.size(); i++) {
            list.add(new HpPuzzleMainImgEntity(pieceCount, i, layouts.get(i)));
        }
        return list;
    }
}
