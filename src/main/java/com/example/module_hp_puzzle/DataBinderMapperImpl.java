/*
 * Maps this module's two data-bound layouts to their bindings. getDataBinder turns a layout id
 * into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's layout tag, and builds
 * the matching binding. getLayoutId and convertBrIdToString answer the reverse questions from the
 * two nested lookups, and collectDependencies lists the base-adapters mapper beside this one.
 */
package com.example.module_hp_puzzle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_puzzle.databinding.ActivityHpPuzzleEditBindingImpl;
import com.example.module_hp_puzzle.databinding.ActivityHpPuzzleTypeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps this module's layout resource ids to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPPUZZLEEDIT = 1;

  private static final int LAYOUT_ACTIVITYHPPUZZLETYPELIST = 2;

  /** Local codes start at 1: 0, SparseIntArray's answer for an absent key, means "not ours". */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_puzzle_edit, LAYOUT_ACTIVITYHPPUZZLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_puzzle_type_list, LAYOUT_ACTIVITYHPPUZZLETYPELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not listed gives 0 and falls through to the null at the end.
    // activity_hp_puzzle_edit gives 1, and its view must carry the tag
    // "layout/activity_hp_puzzle_edit_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout inflated without its tag cannot be checked, so it fails here instead of
      // being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPPUZZLEEDIT: {
          if ("layout/activity_hp_puzzle_edit_0".equals(tag)) {
            return new ActivityHpPuzzleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_puzzle_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPPUZZLETYPELIST: {
          if ("layout/activity_hp_puzzle_type_list_0".equals(tag)) {
            return new ActivityHpPuzzleTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_puzzle_type_list is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, while "layout/activity_hp_puzzle_type_list_0" gives
    // R.layout.activity_hp_puzzle_type_list.
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "data", matching BR; SparseArray.get returns null for any other
    // id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holders are initialized on first use, so these tables are built only when a reverse
   * lookup is asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_hp_puzzle_edit_0", R.layout.activity_hp_puzzle_edit);
      sKeys.put("layout/activity_hp_puzzle_type_list_0", R.layout.activity_hp_puzzle_type_list);
    }
  }
}
