/*
 * Wraps the inflated activity_hp_img_to_gif_main layout. inflate builds the root with no parent,
 * and the constructor looks up the toolbar, preview image and save text by id once.
 */
package com.example.module_hp_imgtogif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.module_hp_imgtogif.R;

/** View binding of activity_hp_img_to_gif_main. */
public final class ActivityHpImgToGifMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final TextView save;

  private ActivityHpImgToGifMainBinding(@NonNull View root) {
    // The layout's root must be a LinearLayout, or this cast throws.
    rootView = (LinearLayout) root;
    back = root.findViewById(R.id.back);
    gif = root.findViewById(R.id.gif);
    save = root.findViewById(R.id.save);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpImgToGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached; the caller adds it, as setContentView does in the
    // activity.
    return new ActivityHpImgToGifMainBinding(inflater.inflate(R.layout.activity_hp_img_to_gif_main, null, false));
  }
}
