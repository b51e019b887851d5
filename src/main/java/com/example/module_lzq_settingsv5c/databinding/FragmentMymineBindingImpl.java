/*
 * Binds the mine fragment's layout: fourteen views found by id under a LinearLayout root, handed
 * to the superclass in slot order. No variables are bound, so the rebind cycle only moves one
 * dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.example.module_lzq_settingsv5c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_settingsv5c.R;

public class FragmentMymineBindingImpl extends FragmentMymineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number must match the index the constructor casts. For example, cl_login
        // at 1 is cast to a LinearLayout and the five cl rows at 2 to 6 to RelativeLayouts.
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.clfive, 2);
        sViewsWithIds.put(R.id.clfour, 3);
        sViewsWithIds.put(R.id.clone, 4);
        sViewsWithIds.put(R.id.clthree, 5);
        sViewsWithIds.put(R.id.cltwo, 6);
        // The casts go by slot, not by name: slot 7 (iv_1) is a TextView and slot 11
        // (stVipContainer) an ImageView.
        sViewsWithIds.put(R.id.iv_1, 7);
        sViewsWithIds.put(R.id.iv_Head, 8);
        sViewsWithIds.put(R.id.ll_vip, 9);
        sViewsWithIds.put(R.id.rl_huiyuan, 10);
        sViewsWithIds.put(R.id.stVipContainer, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_vip, 13);
        sViewsWithIds.put(R.id.tv_vipday, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMymineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMymineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root has no id, so it is kept here from slot 0 rather than passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was inflated with, before setRootTag marks it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, though executeBindings has no view values to write.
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
        // No observable field is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding is pending from construction until executeBindings
     * first clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
