/*
 * Holds the editor's current tool and type as LiveData, both starting at 0, for screens to
 * observe.
 */
package com.example.module_hp_puzzle.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.dorvevo.common.BaseViewModel;

/** The editor's state: the tool last pressed (1 rotate, 2 and 3 flip, 4 lines, 5 corners, 6 padding). */
public class HpPuzzleEditViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> currentState = new MutableLiveData<>(0);
    private final MutableLiveData<Integer> currentType = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getCurrentState() {
        return currentState;
    }

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }

    /**
     * setValue delivers the value to active observers at once and must run on the main thread.
     */
    public void setCurrentState(int state) {
        currentState.setValue(state);
    }
}
