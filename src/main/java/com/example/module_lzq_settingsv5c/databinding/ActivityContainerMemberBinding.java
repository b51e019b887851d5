/*
 * Abstract data binding for the activity_container_member layout, whose only referenced child is a
 * ComposeView. The inflate overloads load the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.example.module_lzq_settingsv5c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_settingsv5c.R;

public abstract class ActivityContainerMemberBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeview;

  protected ActivityContainerMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeview = composeview;
  }

  @NonNull
  public static ActivityContainerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so the mapper's activity_container_member case decides which
    // binding comes back.
    return ViewDataBinding.<ActivityContainerMemberBinding>inflateInternal(inflater, R.layout.activity_container_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityContainerMemberBinding>inflateInternal(inflater, R.layout.activity_container_member, null, false, component);
  }

  @NonNull
  public static ActivityContainerMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tag is layout/activity_container_member_0; other tags make the
    // mapper throw IllegalArgumentException.
    return (ActivityContainerMemberBinding)bind(component, view, R.layout.activity_container_member);
  }
}
