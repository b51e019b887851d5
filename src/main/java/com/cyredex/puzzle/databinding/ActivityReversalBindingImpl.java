/*
 * Concrete binding for activity_reversal: mapBindings walks the inflated tree and fills an 11-slot
 * array, with the root in slot 0 and each ID-bearing view in the slot given by sViewsWithIds. The
 * constructor then hands those slots to the parent fields. The layout has no bound variables or
 * observable fields, so a rebind only clears the dirty flags.
 */
package com.cyredex.puzzle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyredex.puzzle.R;

public class ActivityReversalBindingImpl extends ActivityReversalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 here; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai_hui_detail_rv, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.save_bt, 4);
        sViewsWithIds.put(R.id.gg, 5);
        sViewsWithIds.put(R.id.informationFlowContainer, 6);
        sViewsWithIds.put(R.id.detail_img, 7);
        sViewsWithIds.put(R.id.submit_bt1, 8);
        sViewsWithIds.put(R.id.submit_bt2, 9);
        sViewsWithIds.put(R.id.bannerContainer, 10);
    }

    public ActivityReversalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReversalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the root's layout tag after the mapper has checked it; setRootTag then links the
        // root to this binding.
        main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to the single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
