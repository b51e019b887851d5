/*
 * Abstract data binding for the fragment_mymine layout, exposing fourteen child views as final
 * fields. The inflate overloads load the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing view, all with the fixed fragment_mymine id. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.example.module_lzq_settingsv5c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_settingsv5c.R;

public abstract class FragmentMymineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLogin;

  @NonNull
  public final RelativeLayout clfive;

  @NonNull
  public final RelativeLayout clfour;

  @NonNull
  public final RelativeLayout clone;

  @NonNull
  public final RelativeLayout clthree;

  @NonNull
  public final RelativeLayout cltwo;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final RelativeLayout rlHuiyuan;

  @NonNull
  public final ImageView stVipContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipday;

  /**
   * Callers must pass the views in exactly this parameter order, since several share the
   * RelativeLayout type and a swap would still compile.
   */
  protected FragmentMymineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLogin, RelativeLayout clfive, RelativeLayout clfour, RelativeLayout clone,
      RelativeLayout clthree, RelativeLayout cltwo, TextView iv1, ImageView ivHead,
      RelativeLayout llVip, RelativeLayout rlHuiyuan, ImageView stVipContainer, TextView tvName,
      TextView tvVip, TextView tvVipday) {
    // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.clfive = clfive;
    this.clfour = clfour;
    this.clone = clone;
    this.clthree = clthree;
    this.cltwo = cltwo;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.llVip = llVip;
    this.rlHuiyuan = rlHuiyuan;
    this.stVipContainer = stVipContainer;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.tvVipday = tvVipday;
  }

  @NonNull
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which mapper case builds the result; DataBinderMapperImpl maps it to
    // local code 2.
    return ViewDataBinding.<FragmentMymineBinding>inflateInternal(inflater, R.layout.fragment_mymine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMymineBinding>inflateInternal(inflater, R.layout.fragment_mymine, null, false, component);
  }

  @NonNull
  public static FragmentMymineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper accepting only the tag layout/fragment_mymine_0; any other tag
    // throws before a binding is returned.
    return (FragmentMymineBinding)bind(component, view, R.layout.fragment_mymine);
  }
}
