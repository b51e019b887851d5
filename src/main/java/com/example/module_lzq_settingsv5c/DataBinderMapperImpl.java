/*
 * Maps this module's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected string before the matching binding is built.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR ids
 * into names. collectDependencies returns the mappers of five other libraries that the runtime may
 * consult alongside this one.
 */
package com.example.module_lzq_settingsv5c;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_settingsv5c.databinding.ActivityContainerMemberBindingImpl;
import com.example.module_lzq_settingsv5c.databinding.FragmentMymineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCONTAINERMEMBER = 1;

  private static final int LAYOUT_FRAGMENTMYMINE = 2;

  /**
   * Keyed by R.layout id and valued by the local code, filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_settingsv5c.R.layout.activity_container_member, LAYOUT_ACTIVITYCONTAINERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_settingsv5c.R.layout.fragment_mymine, LAYOUT_FRAGMENTMYMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_mymine gives 2, while a layout from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag is rejected with a RuntimeException rather than bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTAINERMEMBER: {
          // Only the _0 variant of each layout is accepted; any other tag throws
          // IllegalArgumentException naming the received tag.
          if ("layout/activity_container_member_0".equals(tag)) {
            return new ActivityContainerMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMINE: {
          if ("layout/fragment_mymine_0".equals(tag)) {
            return new FragmentMymineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mymine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every layout, including known ones with a tagged first view, this overload returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown and null tags both give 0, because the map holds only the two _0 tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and a new dependency only needs another add here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenghuajueli.module_route.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.dorvevo.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants, so ids and names must stay in step with BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder, keyed by the root tag string and valued by the
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_container_member_0", com.example.module_lzq_settingsv5c.R.layout.activity_container_member);
      sKeys.put("layout/fragment_mymine_0", com.example.module_lzq_settingsv5c.R.layout.fragment_mymine);
    }
  }
}
