/*
 * Typed holder for the toolbar title item, whose whole layout is a single TextView. inflate
 * creates that view and passes it to bind, which uses the same view both as the root and as
 * tvTitle.
 */
package com.sy.module_picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_picedit.R;

public final class ModulePiceditItemToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ModulePiceditItemToolbarTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePiceditItemToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePiceditItemToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_picedit_item_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePiceditItemToolbarTitleBinding bind(@NonNull View rootView) {
    // The layout's root is the title itself, so there is no child to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException unless the layout root is a TextView. getRoot and tvTitle
    // then refer to the same object, so changing the title's text changes the root.
    TextView tvTitle = (TextView) rootView;
    return new ModulePiceditItemToolbarTitleBinding(tvTitle, tvTitle);
  }
}
