/*
 * Gives typed access to the views of the fragment_puzzle_main layout: a banner, three grid rows, a
 * container labelled gg and an information-flow frame. Every static inflate and bind factory
 * passes the same layout resource to ViewDataBinding. The library then creates a concrete
 * subclass, which fills these final fields through the protected constructor. Callers either
 * inflate the layout fresh or wrap a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.cyredex.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyredex.puzzle.R;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentPuzzleMainBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout gg;

  @NonNull
  public final LinearLayout grid1;

  @NonNull
  public final LinearLayout grid2;

  @NonNull
  public final LinearLayout grid3;

  @NonNull
  public final FrameLayout informationFlowContainer;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentPuzzleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, LinearLayout gg, LinearLayout grid1, LinearLayout grid2, LinearLayout grid3,
      FrameLayout informationFlowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.gg = gg;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.informationFlowContainer = informationFlowContainer;
  }

  @NonNull
  public static FragmentPuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding still refers to the
    // views of the newly inflated layout.
    return ViewDataBinding.<FragmentPuzzleMainBinding>inflateInternal(inflater, R.layout.fragment_puzzle_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPuzzleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPuzzleMainBinding>inflateInternal(inflater, R.layout.fragment_puzzle_main, null, false, component);
  }

  public static FragmentPuzzleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuzzleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_puzzle_main; the layout id lets the library
    // pick the binding class built for that layout.
    return (FragmentPuzzleMainBinding)bind(component, view, R.layout.fragment_puzzle_main);
  }
}
