/*
 * Routes this module's layout resource IDs to their data-binding classes and back. A layout ID is
 * first turned into a small local code by INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected layout tag before the matching binding is built. getLayoutId
 * handles the tag-to-ID direction, convertBrIdToString turns BR variable numbers into names, and
 * collectDependencies returns the mappers of the modules this app builds on.
 */
package com.cyredex.puzzle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyredex.puzzle.databinding.ActivityLongPuzzleBindingImpl;
import com.cyredex.puzzle.databinding.ActivityReversalBindingImpl;
import com.cyredex.puzzle.databinding.FragmentPuzzleMainBindingImpl;
import com.cyredex.puzzle.databinding.FragmentTemplateMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLONGPUZZLE = 1;

  private static final int LAYOUT_ACTIVITYREVERSAL = 2;

  private static final int LAYOUT_FRAGMENTPUZZLEMAIN = 3;

  private static final int LAYOUT_FRAGMENTTEMPLATEMAIN = 4;

  /**
   * Maps R.layout IDs to the local codes 1 to 4; code 0 stays free because SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.puzzle.R.layout.activity_long_puzzle, LAYOUT_ACTIVITYLONGPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.puzzle.R.layout.activity_reversal, LAYOUT_ACTIVITYREVERSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.puzzle.R.layout.fragment_puzzle_main, LAYOUT_FRAGMENTPUZZLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.puzzle.R.layout.fragment_template_main, LAYOUT_FRAGMENTTEMPLATEMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_reversal gives 2, while a layout from another module gives 0
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required before any binding can be chosen; an untagged view is an error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLONGPUZZLE: {
          // The tag must equal this exact string; any other tag for a known layout throws instead
          // of falling through to null.
          if ("layout/activity_long_puzzle_0".equals(tag)) {
            return new ActivityLongPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_long_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSAL: {
          if ("layout/activity_reversal_0".equals(tag)) {
            return new ActivityReversalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reversal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUZZLEMAIN: {
          if ("layout/fragment_puzzle_main_0".equals(tag)) {
            return new FragmentPuzzleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puzzle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATEMAIN: {
          if ("layout/fragment_template_main_0".equals(tag)) {
            return new FragmentTemplateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked here; for every layout ID the method then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_puzzle_main_0" gives R.layout.fragment_puzzle_main; a tag
    // outside the four keys gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the name for BR IDs 0 to 2, so 1 gives "data"; SparseArray.get yields null for any
    // other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixlevel.moduleimageeditor.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_hp_imgtogif.DataBinderMapperImpl());
    result.add(new com.example.module_hp_puzzle.DataBinderMapperImpl());
    result.add(new com.fenghuajueli.module_route.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_fw_cut_diagram.DataBinderMapperImpl());
    result.add(new com.torvato.module_fw_old_photo.DataBinderMapperImpl());
    result.add(new com.torvato.module_lzqcreation.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    result.add(new org.wysaid.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holder classes, each table is built only when its class is first used, on the first
   * name or tag lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys and names must stay in step with the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys are the same tag strings that getDataBinder compares against.
      sKeys.put("layout/activity_long_puzzle_0", com.cyredex.puzzle.R.layout.activity_long_puzzle);
      sKeys.put("layout/activity_reversal_0", com.cyredex.puzzle.R.layout.activity_reversal);
      sKeys.put("layout/fragment_puzzle_main_0", com.cyredex.puzzle.R.layout.fragment_puzzle_main);
      sKeys.put("layout/fragment_template_main_0", com.cyredex.puzzle.R.layout.fragment_template_main);
    }
  }
}
