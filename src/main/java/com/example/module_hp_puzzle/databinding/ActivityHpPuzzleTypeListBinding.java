/*
 * Declares the template list screen's four views with ids as public final fields, filled once by
 * the constructor from the views a subclass supplies; there is no binding variable.
 */
package com.example.module_hp_puzzle.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data-binding base for activity_hp_puzzle_type_list: the layout's views with ids. */
public abstract class ActivityHpPuzzleTypeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView puzzleImgRv;

  @NonNull
  public final RecyclerView puzzleTabRv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * The two RecyclerView parameters share a type, so swapping puzzleImgRv and puzzleTabRv in a
   * subclass call would compile but mix up the lists.
   */
  protected ActivityHpPuzzleTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView puzzleImgRv, RecyclerView puzzleTabRv, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.puzzleImgRv = puzzleImgRv;
    this.puzzleTabRv = puzzleTabRv;
    this.returnTb = returnTb;
  }
}
