/*
 * Builds the edit screen's view tree and holds its views. inflate makes the layout with no parent
 * and passes the root to the private constructor, which casts it to LinearLayout and looks up the
 * toolbar, image and save text by id. getRoot hands that root back to the caller.
 */
package com.torvato.module_fw_old_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torvato.module_fw_old_photo.R;

/** View binding of activity_lao_zhao_pian_edit. */
public final class ActivityLaoZhaoPianEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView save;

  private ActivityLaoZhaoPianEditBinding(@NonNull View root) {
    // The cast throws ClassCastException if the layout's root is anything other than a
    // LinearLayout.
    rootView = (LinearLayout) root;
    back = root.findViewById(R.id.back);
    photo = root.findViewById(R.id.photo);
    save = root.findViewById(R.id.save);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaoZhaoPianEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller has to place
    // getRoot() itself, for example through setContentView.
    return new ActivityLaoZhaoPianEditBinding(inflater.inflate(R.layout.activity_lao_zhao_pian_edit, null, false));
  }
}
