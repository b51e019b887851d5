/*
 * Builds the puzzle editor's binding from an inflated root. mapBindings fills 14 slots, and the
 * constructor hands 13 views to the base class and prepares one click listener per tool. The first
 * executeBindings, requested by invalidateAll, attaches those listeners to the six tool buttons.
 * mDirtyFlags holds 0x1 for the data variable and 0x2 for the listeners, and it is read and
 * cleared under the binding's lock.
 */
package com.example.module_hp_puzzle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_puzzle.BR;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.puzzle_utils.DegreeSeekBar;
import com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel;
import com.xiaopo.flying.puzzle.PuzzleView;

public class ActivityHpPuzzleEditBindingImpl extends ActivityHpPuzzleEditBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view; the ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.save_bt, 2);
        sViewsWithIds.put(R.id.puzzle_view, 3);
        sViewsWithIds.put(R.id.degree_seek_bar, 4);
        sViewsWithIds.put(R.id.rotate_bt, 5);
        sViewsWithIds.put(R.id.flip_horizontal_bt, 6);
        sViewsWithIds.put(R.id.flip_vertical_bt, 7);
        sViewsWithIds.put(R.id.line_bt, 8);
        sViewsWithIds.put(R.id.corner_bt, 9);
        sViewsWithIds.put(R.id.padding_bt, 10);
        sViewsWithIds.put(R.id.puzzle_type_rv, 11);
        sViewsWithIds.put(R.id.select_file_bt, 12);
        sViewsWithIds.put(R.id.bannerContainer, 13);
    }
    /** The tools' android:onClick="@{() -> data.setCurrentState(n)}", n = 1 to 6 in tool order. */
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[6];

    public ActivityHpPuzzleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root plus the thirteen ids; there are no included layouts, hence
        // the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityHpPuzzleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bannerContainer from slot
        // 13 comes first and selectFileBt from slot 12 comes last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (TextView) bindings[9]
            , (DegreeSeekBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (PuzzleView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        for (int i = 0; i < mCallbacks.length; i++) {
            // The count is copied into a fresh final local each turn because the lambda cannot
            // capture the changing i. Listener 0 passes 1, and listener 5 passes 6.
            final int state = i + 1;
            mCallbacks[i] = v -> _internalCallbackOnClick(state);
        }
        // Sets both flags, so the first rebind attaches the tool listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: data, 0x2: the bindings that need no variable
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data, which is 1, is accepted and any other id returns false. A value of another
        // type makes the cast throw.
        if (BR.data == variableId) {
            setData((HpPuzzleEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable HpPuzzleEditViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together means a flag raised during this pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches listeners, so setData alone leaves them as they are; each listener
        // reads mData at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            View[] tools = {rotateBt, flipHorizontalBt, flipVerticalBt, lineBt, cornerBt, paddingBt};
            for (int i = 0; i < tools.length; i++) {
                tools[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    /** Reads data when clicked, so a click before data is set does nothing. */
    private void _internalCallbackOnClick(int state) {
        HpPuzzleEditViewModel data = mData;
        if (data != null) {
            data.setCurrentState(state);
        }
    }

    /**
     * This initializer runs after the super call returns and before the constructor body, so
     * invalidateAll replaces it with 0x3.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
