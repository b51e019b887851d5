/*
 * Abstract data-binding class for the activity_long_puzzle layout; it keeps typed references to
 * six of that layout's views and provides static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_long_puzzle, and the concrete
 * binding class is chosen through that layout ID.
 */
package com.cyredex.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyredex.puzzle.R;

public abstract class ActivityLongPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final RecyclerView imgWarp;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final RelativeLayout navWarp;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView saveBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given.
   */
  protected ActivityLongPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customsTbTitle, RecyclerView imgWarp, FrameLayout informationFlowContainer,
      RelativeLayout navWarp, Toolbar returnTb, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.imgWarp = imgWarp;
    this.informationFlowContainer = informationFlowContainer;
    this.navWarp = navWarp;
    this.returnTb = returnTb;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivityLongPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLongPuzzleBinding>inflateInternal(inflater, R.layout.activity_long_puzzle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLongPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityLongPuzzleBinding>inflateInternal(inflater, R.layout.activity_long_puzzle, null, false, component);
  }

  public static ActivityLongPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLongPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag "layout/activity_long_puzzle_0", or DataBinderMapperImpl throws;
    // the cast relies on the mapper returning this layout's binding.
    return (ActivityLongPuzzleBinding)bind(component, view, R.layout.activity_long_puzzle);
  }
}
