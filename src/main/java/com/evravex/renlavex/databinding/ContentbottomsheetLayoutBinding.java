package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bottom-sheet layout, with twenty required children checked in bind().
 */
@SuppressWarnings("unused")
public final class ContentbottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final FrameLayout contentFifth;

  @NonNull
  public final CardView contentFirst;

  @NonNull
  public final FrameLayout contentFourth;

  @NonNull
  public final FrameLayout contentSixth;

  @NonNull
  public final RenlaVexTextView contentTitle;

  @NonNull
  public final RenlaVexTextView contentTitleDesc;

  @NonNull
  public final FrameLayout contentTop;

  @NonNull
  public final NestedScrollView containerScrollBottomSheet;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInformation;

  @NonNull
  public final ImageView imgInformationButton;

  @NonNull
  public final RenlaVexTextView leftLabel;

  @NonNull
  public final RenlaVexTextView rightLabel;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final RenlaVexTextView tvIbanLabel;

  @NonNull
  public final RenlaVexTextView txtAddressLast4Number;

  @NonNull
  public final ConstraintLayout viewbottomOne;

  /**
   * Many parameters share a type (FrameLayout, RenlaVexTextView, ImageView), so call order must
   * match this list exactly, or a view lands in the wrong field.
   */
  public ContentbottomsheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull RelativeLayout clMain,
      @NonNull FrameLayout contentFifth, @NonNull CardView contentFirst,
      @NonNull FrameLayout contentFourth,
      @NonNull FrameLayout contentSixth, @NonNull RenlaVexTextView contentTitle,
      @NonNull RenlaVexTextView contentTitleDesc, @NonNull FrameLayout contentTop,
      @NonNull NestedScrollView containerScrollBottomSheet, @NonNull ImageView imgClose,
      @NonNull ImageView imgInformation, @NonNull ImageView imgInformationButton,
      @NonNull RenlaVexTextView leftLabel, @NonNull RenlaVexTextView rightLabel,
      @NonNull ConstraintLayout topView, @NonNull RenlaVexTextView tvIbanLabel,
      @NonNull RenlaVexTextView txtAddressLast4Number,
      @NonNull ConstraintLayout viewbottomOne) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clMain = clMain;
    this.contentFifth = contentFifth;
    this.contentFirst = contentFirst;
    this.contentFourth = contentFourth;
    this.contentSixth = contentSixth;
    this.contentTitle = contentTitle;
    this.contentTitleDesc = contentTitleDesc;
    this.contentTop = contentTop;
    this.containerScrollBottomSheet = containerScrollBottomSheet;
    this.imgClose = imgClose;
    this.imgInformation = imgInformation;
    this.imgInformationButton = imgInformationButton;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.topView = topView;
    this.tvIbanLabel = tvIbanLabel;
    this.txtAddressLast4Number = txtAddressLast4Number;
    this.viewbottomOne = viewbottomOne;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentbottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentbottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(2131558484, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentbottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Each required child view must be present; otherwise the missing ID is reported.
    int id;
    // Lookups run in the order below, and the first missing view's resource name is reported.
    missingId: {
      id = 2131362086;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = 2131362178;
      RelativeLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = 2131362333;
      FrameLayout contentFifth = ViewBindings.findChildViewById(rootView, id);
      if (contentFifth == null) {
        break missingId;
      }

      id = 2131362334;
      CardView contentFirst = ViewBindings.findChildViewById(rootView, id);
      if (contentFirst == null) {
        break missingId;
      }

      id = 2131362335;
      FrameLayout contentFourth = ViewBindings.findChildViewById(rootView, id);
      if (contentFourth == null) {
        break missingId;
      }

      id = 2131362339;
      // contentThird must be present for bind to succeed, even though the binding has no field for
      // it.
      FrameLayout contentThird = ViewBindings.findChildViewById(rootView, id);
      if (contentThird == null) {
        break missingId;
      }

      id = 2131362775;
      FrameLayout contentSixth = ViewBindings.findChildViewById(rootView, id);
      if (contentSixth == null) {
        break missingId;
      }

      id = 2131362802;
      RenlaVexTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = 2131363145;
      RenlaVexTextView contentTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleDesc == null) {
        break missingId;
      }

      id = 2131363465;
      FrameLayout contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = 2131363601;
      NestedScrollView containerScrollBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollBottomSheet == null) {
        break missingId;
      }

      id = 2131363647;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = 2131363648;
      ImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = 2131363649;
      // This view is stored in the imgInformationButton field.
      ImageView imgInformationIoBNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgInformationIoBNumber == null) {
        break missingId;
      }

      id = 2131363744;
      RenlaVexTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = 2131363749;
      RenlaVexTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = 2131363750;
      // This view is stored in the topView field.
      ConstraintLayout topViewContent = ViewBindings.findChildViewById(rootView, id);
      if (topViewContent == null) {
        break missingId;
      }

      id = 2131363761;
      RenlaVexTextView tvIbanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanLabel == null) {
        break missingId;
      }

      id = 2131363855;
      RenlaVexTextView txtAddressLast4Number = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLast4Number == null) {
        break missingId;
      }

      id = 2131363874;
      ConstraintLayout viewbottomOne = ViewBindings.findChildViewById(rootView, id);
      if (viewbottomOne == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Swapping two views of the
      // same type would still compile but bind the wrong view.
      return new ContentbottomsheetLayoutBinding((RelativeLayout) rootView, bottomSheetLayout, clMain, contentFifth, contentFirst, contentFourth, contentSixth, contentTitle, contentTitleDesc, contentTop, containerScrollBottomSheet, imgClose, imgInformation, imgInformationIoBNumber, leftLabel, rightLabel, topViewContent, tvIbanLabel, txtAddressLast4Number, viewbottomOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
