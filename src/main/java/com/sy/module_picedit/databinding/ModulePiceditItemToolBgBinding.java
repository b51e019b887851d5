/*
 * Typed holder for the background-tool item layout: a FrameLayout root with a cover image and a
 * thumbnail image. inflate creates the item and passes it to bind. bind finds ivCover and then
 * ivThumb by ID, and if one is absent it throws an exception naming the first missing view.
 */
package com.sy.module_picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_picedit.R;

public final class ModulePiceditItemToolBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivThumb;

  private ModulePiceditItemToolBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePiceditItemToolBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePiceditItemToolBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards. Asking to attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_picedit_item_tool_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePiceditItemToolBgBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after a break names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ModulePiceditItemToolBgBinding((FrameLayout) rootView, ivCover, ivThumb);
    }
    // Reached only through a break. The message gives the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
