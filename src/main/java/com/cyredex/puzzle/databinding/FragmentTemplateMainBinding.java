/*
 * Gives typed access to the views of the fragment_template_main layout: a tab row, five template
 * grid rows, two image views, a container labelled gg and an information-flow frame. Every inflate
 * and bind factory passes R.layout.fragment_template_main to ViewDataBinding. The protected
 * constructor receives the resolved views from whichever subclass the library creates. The fields
 * are final and set once, so a binding always refers to the views of the tree it was built from.
 */
package com.cyredex.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyredex.puzzle.R;

public abstract class FragmentTemplateMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gg;

  @NonNull
  public final LinearLayout gridTab;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView member;

  @NonNull
  public final ImageView templateBg;

  @NonNull
  public final LinearLayout templateGrid1;

  @NonNull
  public final LinearLayout templateGrid2;

  @NonNull
  public final LinearLayout templateGrid3;

  @NonNull
  public final LinearLayout templateGrid4;

  @NonNull
  public final LinearLayout templateGrid5;

  /**
   * The parameter order is fixed: a subclass that swapped two arguments would put, say,
   * templateGrid2's view into templateGrid1, and because both are LinearLayouts no error would
   * show.
   */
  protected FragmentTemplateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gg, LinearLayout gridTab, FrameLayout informationFlowContainer,
      ImageView member, ImageView templateBg, LinearLayout templateGrid1,
      LinearLayout templateGrid2, LinearLayout templateGrid3, LinearLayout templateGrid4,
      LinearLayout templateGrid5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gg = gg;
    this.gridTab = gridTab;
    this.informationFlowContainer = informationFlowContainer;
    this.member = member;
    this.templateBg = templateBg;
    this.templateGrid1 = templateGrid1;
    this.templateGrid2 = templateGrid2;
    this.templateGrid3 = templateGrid3;
    this.templateGrid4 = templateGrid4;
    this.templateGrid5 = templateGrid5;
  }

  @NonNull
  public static FragmentTemplateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, yet the returned binding still holds the
    // views of the inflated layout itself.
    return ViewDataBinding.<FragmentTemplateMainBinding>inflateInternal(inflater, R.layout.fragment_template_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<FragmentTemplateMainBinding>inflateInternal(inflater, R.layout.fragment_template_main, null, false, component);
  }

  public static FragmentTemplateMainBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_template_main; the layout id selects the binding built
    // for it, and the result is cast to this type.
    return (FragmentTemplateMainBinding)bind(component, view, R.layout.fragment_template_main);
  }
}
