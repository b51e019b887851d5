/*
 * Typed holder for the photo-handling tool item: a LinearLayout root with a thumbnail and a name
 * label, and no cover view. inflate creates the item and passes it to bind. bind finds ivThumb and
 * then tvName by ID and throws an exception naming the first one missing.
 */
package com.sy.module_picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_picedit.R;

public final class ModulePiceditItemToolPhotohandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvName;

  private ModulePiceditItemToolPhotohandleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePiceditItemToolPhotohandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePiceditItemToolPhotohandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a parent can supply layout params, then adds the root by hand.
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_picedit_item_tool_photohandle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePiceditItemToolPhotohandleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike the other tool items, this layout's root must be a LinearLayout for the cast to
      // succeed.
      return new ModulePiceditItemToolPhotohandleBinding((LinearLayout) rootView, ivThumb, tvName);
    }
    // This line runs only after a break. getResourceName gives the readable name of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
