/*
 * View binding for the activity_mosaic layout, holding its root RelativeLayout and nine required
 * child views. Both inflate forms end in bind, which finds each child by ID under the root and
 * builds the binding only when every child is present. Unlike the data-binding classes here, it
 * needs no tag on the root and no mapper.
 */
package com.cyredex.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyredex.puzzle.R;
import com.xw.repo.BubbleSeekBar;

public final class ActivityMosaicBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMosaicX1;

  @NonNull
  public final Button btnMosaicX2;

  @NonNull
  public final Button btnMosaicX3;

  @NonNull
  public final FrameLayout doodleContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final TextView tvSave;

  private ActivityMosaicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMosaicX1,
      @NonNull Button btnMosaicX2, @NonNull Button btnMosaicX3, @NonNull FrameLayout doodleContainer,
      @NonNull ImageView ivBack, @NonNull LinearLayout ly, @NonNull RelativeLayout rlTop,
      @NonNull BubbleSeekBar seekBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnMosaicX1 = btnMosaicX1;
    this.btnMosaicX2 = btnMosaicX2;
    this.btnMosaicX3 = btnMosaicX3;
    this.doodleContainer = doodleContainer;
    this.ivBack = ivBack;
    this.ly = ly;
    this.rlTop = rlTop;
    this.seekBar = seekBar;
    this.tvSave = tvSave;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding signature.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root, which bind needs;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMosaicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break skips the return and leaves id at the lookup that failed; if iv_back and tv_save are
    // both absent, iv_back is reported because it is checked first.
    missingId: {
      id = R.id.btn_mosaic_x1;
      Button btnMosaicX1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicX1 == null) {
        break missingId;
      }

      id = R.id.btn_mosaic_x2;
      Button btnMosaicX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicX2 == null) {
        break missingId;
      }

      id = R.id.btn_mosaic_x3;
      Button btnMosaicX3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicX3 == null) {
        break missingId;
      }

      id = R.id.doodle_container;
      FrameLayout doodleContainer = ViewBindings.findChildViewById(rootView, id);
      if (doodleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.seekBar;
      BubbleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMosaicBinding((RelativeLayout) rootView, btnMosaicX1, btnMosaicX2,
          btnMosaicX3, doodleContainer, ivBack, ly, rlTop, seekBar, tvSave);
    }
    // getResourceName gives the full "package:type/entry" form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
