/*
 * Abstract data-binding class for the activity_reversal layout, holding typed references to eleven
 * views including the root. Its inflate and bind factories all pass R.layout.activity_reversal to
 * ViewDataBinding, which selects ActivityReversalBindingImpl through DataBinderMapperImpl after
 * checking the root tag.
 */
package com.cyredex.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyredex.puzzle.R;

public abstract class ActivityReversalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiHuiDetailRv;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final LinearLayout gg;

  @NonNull
  public final FrameLayout informationFlowContainer;

  /**
   * The layout root: ActivityReversalBindingImpl passes bindings[0], the root view, into this
   * field.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final TextView submitBt1;

  @NonNull
  public final TextView submitBt2;

  @NonNull
  public final TextView title;

  /**
   * Views are taken in the order of this parameter list, and the subclass must follow that order
   * when indexing its bindings array.
   */
  protected ActivityReversalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aiHuiDetailRv, Toolbar back, FrameLayout bannerContainer, ImageView detailImg,
      LinearLayout gg, FrameLayout informationFlowContainer, RelativeLayout main, TextView saveBt,
      TextView submitBt1, TextView submitBt2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.detailImg = detailImg;
    this.gg = gg;
    this.informationFlowContainer = informationFlowContainer;
    this.main = main;
    this.saveBt = saveBt;
    this.submitBt1 = submitBt1;
    this.submitBt2 = submitBt2;
    this.title = title;
  }

  @NonNull
  public static ActivityReversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReversalBinding>inflateInternal(inflater, R.layout.activity_reversal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityReversalBinding>inflateInternal(inflater, R.layout.activity_reversal, null, false, component);
  }

  public static ActivityReversalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReversalBinding bind(@NonNull View view, @Nullable Object component) {
    // The root must carry the tag "layout/activity_reversal_0": any other tag makes
    // DataBinderMapperImpl throw IllegalArgumentException, and a null tag gives RuntimeException.
    return (ActivityReversalBinding)bind(component, view, R.layout.activity_reversal);
  }
}
