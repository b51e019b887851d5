/*
 * View binding for the dialog_vip_pay layout, holding the root ConstraintLayout and nineteen child
 * views as final fields. inflate loads the layout and hands the root to bind, which looks up each
 * required child by id in a fixed order. If every child is found, the constructor stores them. The
 * first one missing ends the search and produces a NullPointerException naming that id's resource.
 */
package com.example.module_lzq_settingsv5c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_settingsv5c.R;

public final class DialogVipPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView btnAliPay;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final CheckedTextView btnWechatPay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivLineLeft;

  @NonNull
  public final ImageView ivLineRight;

  @NonNull
  public final LinearLayout llQuanYi;

  @NonNull
  public final LinearLayout llZfType;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox userCheckBox;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private DialogVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView btnAliPay, @NonNull ImageView btnPay,
      @NonNull CheckedTextView btnWechatPay, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView ivBg, @NonNull ImageView ivDismiss, @NonNull ImageView ivLineLeft,
      @NonNull ImageView ivLineRight, @NonNull LinearLayout llQuanYi,
      @NonNull LinearLayout llZfType, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvPrice, @NonNull TextView tvSecond, @NonNull TextView tvTitle,
      @NonNull CheckBox userCheckBox) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnPay = btnPay;
    this.btnWechatPay = btnWechatPay;
    this.constraintLayout2 = constraintLayout2;
    this.ivBg = ivBg;
    this.ivDismiss = ivDismiss;
    this.ivLineLeft = ivLineLeft;
    this.ivLineRight = ivLineRight;
    this.llQuanYi = llQuanYi;
    this.llZfType = llZfType;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.userCheckBox = userCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so inflate returns the layout's own root, not the parent,
    // and attaching is then done by hand. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same id checks as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static DialogVipPayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed.
    int id;
    // Each lookup that returns null breaks out here, skipping the constructor and falling to the
    // error below.
    missingId: {
      id = R.id.btnAliPay;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // below it.
      CheckedTextView btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      CheckedTextView btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_line_left;
      ImageView ivLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLineLeft == null) {
        break missingId;
      }

      id = R.id.iv_line_right;
      ImageView ivLineRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRight == null) {
        break missingId;
      }

      id = R.id.llQuanYi;
      LinearLayout llQuanYi = ViewBindings.findChildViewById(rootView, id);
      if (llQuanYi == null) {
        break missingId;
      }

      id = R.id.llZfType;
      LinearLayout llZfType = ViewBindings.findChildViewById(rootView, id);
      if (llZfType == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_check_box;
      CheckBox userCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userCheckBox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even if every child id is present.
      return new DialogVipPayBinding((ConstraintLayout) rootView, btnAliPay, btnPay, btnWechatPay,
          constraintLayout2, ivBg, ivDismiss, ivLineLeft, ivLineRight, llQuanYi, llZfType,
          textView5, textView6, textView7, tvHour, tvMinute, tvPrice, tvSecond, tvTitle,
          userCheckBox);
    }
    // For example, if tv_price is absent, id is R.id.tv_price and the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
