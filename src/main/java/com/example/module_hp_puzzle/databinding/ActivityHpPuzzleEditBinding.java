/*
 * Declares the puzzle editor's thirteen views with ids as public final fields and keeps the view
 * model in mData. The constructor fills the fields once from the views a subclass supplies.
 * setData is left to that subclass, and getData returns whatever was last set.
 */
package com.example.module_hp_puzzle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_puzzle.puzzle_utils.DegreeSeekBar;
import com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel;
import com.xiaopo.flying.puzzle.PuzzleView;

/**
 * Data-binding base for activity_hp_puzzle_edit: the layout's views with ids and its variable data,
 * whose current state the six tool buttons set.
 */
public abstract class ActivityHpPuzzleEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView cornerBt;

  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final TextView flipHorizontalBt;

  @NonNull
  public final TextView flipVerticalBt;

  @NonNull
  public final TextView lineBt;

  @NonNull
  public final TextView paddingBt;

  @NonNull
  public final RecyclerView puzzleTypeRv;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView rotateBt;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final TextView selectFileBt;

  /**
   * Bindable marks the data property so that notifyPropertyChanged(BR.data) can report its
   * changes. The field is protected so the subclass's setData can write it directly.
   */
  @Bindable
  protected HpPuzzleEditViewModel mData;

  /**
   * A subclass must pass the views in this order. Swapping two TextViews, such as cornerBt and
   * flipHorizontalBt, would still compile but fill the wrong fields.
   */
  protected ActivityHpPuzzleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView cornerBt, DegreeSeekBar degreeSeekBar,
      TextView flipHorizontalBt, TextView flipVerticalBt, TextView lineBt, TextView paddingBt,
      RecyclerView puzzleTypeRv, PuzzleView puzzleView, Toolbar returnTb, TextView rotateBt,
      TextView saveBt, TextView selectFileBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.cornerBt = cornerBt;
    this.degreeSeekBar = degreeSeekBar;
    this.flipHorizontalBt = flipHorizontalBt;
    this.flipVerticalBt = flipVerticalBt;
    this.lineBt = lineBt;
    this.paddingBt = paddingBt;
    this.puzzleTypeRv = puzzleTypeRv;
    this.puzzleView = puzzleView;
    this.returnTb = returnTb;
    this.rotateBt = rotateBt;
    this.saveBt = saveBt;
    this.selectFileBt = selectFileBt;
  }

  public abstract void setData(@Nullable HpPuzzleEditViewModel data);

  @Nullable
  public HpPuzzleEditViewModel getData() {
    // This is null until setData is first called, and null again after setData(null).
    return mData;
  }
}
