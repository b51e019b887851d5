/*
 * Typed holder for the views of the paint-settings layout: the eraser and pen-size icons, the
 * colour list, the size seek bar and two labels, under a LinearLayout root. inflate builds the
 * view tree and hands it to bind. bind looks up each child by ID in a fixed order and creates the
 * holder only when all six are found. The first missing view stops the lookups and raises an
 * exception that names its resource.
 */
package com.ixlevel.moduleimageeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevel.moduleimageeditor.R;

public final class ActionPaintSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPenSize;

  @NonNull
  public final RecyclerView rvColorListView;

  @NonNull
  public final SeekBar sbPenSize;

  @NonNull
  public final TextView tvPenColor;

  @NonNull
  public final TextView tvPenSize;

  private ActionPaintSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEraser,
      @NonNull ImageView ivPenSize, @NonNull RecyclerView rvColorListView, @NonNull SeekBar sbPenSize,
      @NonNull TextView tvPenColor, @NonNull TextView tvPenSize) {
    this.rootView = rootView;
    this.ivEraser = ivEraser;
    this.ivPenSize = ivPenSize;
    this.rvColorListView = rvColorListView;
    this.sbPenSize = sbPenSize;
    this.tvPenColor = tvPenColor;
    this.tvPenSize = tvPenSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPaintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPaintSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, when given, still supplies layout params, and then
    // adds the root by hand. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.action_paint_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPaintSettingLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.iv_eraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_pen_size;
      ImageView ivPenSize = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSize == null) {
        break missingId;
      }

      id = R.id.rv_color_list_view;
      RecyclerView rvColorListView = ViewBindings.findChildViewById(rootView, id);
      if (rvColorListView == null) {
        break missingId;
      }

      id = R.id.sb_pen_size;
      SeekBar sbPenSize = ViewBindings.findChildViewById(rootView, id);
      if (sbPenSize == null) {
        break missingId;
      }

      id = R.id.tv_pen_color;
      TextView tvPenColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPenColor == null) {
        break missingId;
      }

      id = R.id.tv_pen_size;
      TextView tvPenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPenSize == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActionPaintSettingLayoutBinding((LinearLayout) rootView, ivEraser, ivPenSize,
          rvColorListView, sbPenSize, tvPenColor, tvPenSize);
    }
    // This line is reached only through a break. getResourceName turns the missing ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
