/*
 * Gives typed access to the root LinearLayout of activity_fw_nine_palace_grid_diagram and to its
 * views back, grid and save. Each view is looked up by id once, in the constructor.
 */
package com.torvato.module_fw_cut_diagram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torvato.module_fw_cut_diagram.R;

/** View binding of activity_fw_nine_palace_grid_diagram. */
public final class ActivityFwNinePalaceGridDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final TextView save;

  private ActivityFwNinePalaceGridDiagramBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    // findViewById returns null for an id the layout lacks, despite @NonNull, so the layout must
    // contain all three.
    back = root.findViewById(R.id.back);
    grid = root.findViewById(R.id.grid);
    save = root.findViewById(R.id.save);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFwNinePalaceGridDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied here. The caller
    // sets the root as the content view.
    return new ActivityFwNinePalaceGridDiagramBinding(inflater.inflate(R.layout.activity_fw_nine_palace_grid_diagram, null, false));
  }
}
