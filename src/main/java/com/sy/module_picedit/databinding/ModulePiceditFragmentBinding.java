/*
 * Binds the views of the module_picedit_fragment layout to typed fields, so callers reach them
 * without repeated lookups. inflate always inflates detached, adds the root to the parent only on
 * request, and then passes the tree to bind. bind looks up each of the eighteen child views by id
 * in a fixed order and builds the binding only when every one is found. The first absent id aborts
 * with a NullPointerException naming that resource. The layout root must be a NestedScrollView,
 * since bind casts it without checking.
 */
package com.sy.module_picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_picedit.R;
import com.sy.module_picedit.innerborder.ShapeableImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class ModulePiceditFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot as the ViewBinding contract
     * requires.
     */
    private final NestedScrollView rootView;

    public final ImageView bg;

    public final Button btnAdd;

    public final Button btnCancel;

    public final Button btnCrop;

    public final Button btnOk;

    public final FrameLayout flEditContainer;

    public final LinearLayout gg;

    public final Flow groupDefaultBar;

    public final Flow groupEditBar;

    public final FrameLayout informationFlowContainer;

    /**
     * This ShapeableImageView is the module's own class from its innerborder package, not a
     * library widget of the same simple name.
     */
    public final ShapeableImageView ivBorder;

    public final ImageView ivMirrorHorizontal;

    public final ImageView ivMirrorVertical;

    public final ImageView ivPhotoFrame;

    /**
     * GPUImage view that renders the picture; its field type must match the layout element or bind
     * fails with a cast error.
     */
    public final GPUImageView ivPicture;

    public final RecyclerView rclTool;

    public final RecyclerView rclToolBarTitle;

    public final SeekBar seekBar;

    /**
     * Private so instances come only from bind, which passes every argument only after checking it
     * is non-null.
     */
    private ModulePiceditFragmentBinding(NestedScrollView rootView, ImageView bg, Button btnAdd, Button btnCancel, Button btnCrop, Button btnOk, FrameLayout flEditContainer, LinearLayout gg, Flow groupDefaultBar, Flow groupEditBar, FrameLayout informationFlowContainer, ShapeableImageView ivBorder, ImageView ivMirrorHorizontal, ImageView ivMirrorVertical, ImageView ivPhotoFrame, GPUImageView ivPicture, RecyclerView rclTool, RecyclerView rclToolBarTitle, SeekBar seekBar) {
        this.rootView = rootView;
        this.bg = bg;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.btnCrop = btnCrop;
        this.btnOk = btnOk;
        this.flEditContainer = flEditContainer;
        this.gg = gg;
        this.groupDefaultBar = groupDefaultBar;
        this.groupEditBar = groupEditBar;
        this.informationFlowContainer = informationFlowContainer;
        this.ivBorder = ivBorder;
        this.ivMirrorHorizontal = ivMirrorHorizontal;
        this.ivMirrorVertical = ivMirrorVertical;
        this.ivPhotoFrame = ivPhotoFrame;
        this.ivPicture = ivPicture;
        this.rclTool = rclTool;
        this.rclToolBarTitle = rclToolBarTitle;
        this.seekBar = seekBar;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ModulePiceditFragmentBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ModulePiceditFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout's own root rather
        // than the parent, which bind needs; attaching, if requested, happens on the next lines
        // instead.
        View root = inflater.inflate(R.layout.module_picedit_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModulePiceditFragmentBinding bind(View rootView) {
        // Holds the id being looked up at each step, so after a break the error message names
        // exactly the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after it, skipping
        // construction entirely.
        missingId: {
            id = R.id.bg;
            // The generic result is assigned to the declared type, so a view with this id but a
            // different class fails with ClassCastException rather than reaching the missing-id
            // path.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btnAdd;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCrop;
            Button btnCrop = ViewBindings.findChildViewById(rootView, id);
            if (btnCrop == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.flEditContainer;
            FrameLayout flEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (flEditContainer == null) {
                break missingId;
            }

            id = R.id.gg;
            LinearLayout gg = ViewBindings.findChildViewById(rootView, id);
            if (gg == null) {
                break missingId;
            }

            id = R.id.groupDefaultBar;
            // Flow is a ConstraintLayout helper rather than a container, yet it is looked up and
            // required like any other view.
            Flow groupDefaultBar = ViewBindings.findChildViewById(rootView, id);
            if (groupDefaultBar == null) {
                break missingId;
            }

            id = R.id.groupEditBar;
            Flow groupEditBar = ViewBindings.findChildViewById(rootView, id);
            if (groupEditBar == null) {
                break missingId;
            }

            id = R.id.informationFlowContainer;
            FrameLayout informationFlowContainer = ViewBindings.findChildViewById(rootView, id);
            if (informationFlowContainer == null) {
                break missingId;
            }

            id = R.id.ivBorder;
            ShapeableImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBorder == null) {
                break missingId;
            }

            id = R.id.ivMirrorHorizontal;
            ImageView ivMirrorHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivMirrorHorizontal == null) {
                break missingId;
            }

            id = R.id.ivMirrorVertical;
            ImageView ivMirrorVertical = ViewBindings.findChildViewById(rootView, id);
            if (ivMirrorVertical == null) {
                break missingId;
            }

            id = R.id.ivPhotoFrame;
            ImageView ivPhotoFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoFrame == null) {
                break missingId;
            }

            id = R.id.ivPicture;
            GPUImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.rclTool;
            RecyclerView rclTool = ViewBindings.findChildViewById(rootView, id);
            if (rclTool == null) {
                break missingId;
            }

            id = R.id.rclToolBarTitle;
            RecyclerView rclToolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (rclToolBarTitle == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a NestedScrollView.
            return new ModulePiceditFragmentBinding((NestedScrollView) rootView, bg, btnAdd, btnCancel, btnCrop, btnOk, flEditContainer, gg, groupDefaultBar, groupEditBar, informationFlowContainer, ivBorder, ivMirrorHorizontal, ivMirrorVertical, ivPhotoFrame, ivPicture, rclTool, rclToolBarTitle, seekBar);
        }
        // Turns the numeric id recorded last into its resource name; for example a missing seekBar
        // yields a name ending in id/seekBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
