/*
 * Binds the approval flow steps layout, a ConstraintLayout holding dividers, labels and an icon.
 * inflate inflates R.layout.layout_approval_flow_steps and passes the root to bind. bind finds six
 * views in order and throws with the first missing id's name. The constructor stores each found
 * view twice, under its original field and under a second field name, so the two names in each
 * pair refer to the same view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutApprovalFlowStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fsDivider;

  @NonNull
  public final RenlaVexTextView text;

  @NonNull
  public final RenlaVexTextView text3;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final RenlaVexTextView thrdText;

  @NonNull
  public final ImageView viewFlowImg;

  /**
   * firstLabel, secondLabel, thirdLabel, statusIcon, firstDivider and secondDivider receive no
   * arguments of their own. The constructor copies them from text, text3, thrdText, viewFlowImg,
   * fsDivider and thirdDivider.
   */
  @NonNull
  public final RenlaVexTextView firstLabel;

  @NonNull
  public final RenlaVexTextView secondLabel;

  @NonNull
  public final RenlaVexTextView thirdLabel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public static LayoutApprovalFlowStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalFlowStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_approval_flow_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalFlowStepsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fsDivider;
      // Dividers are read as plain Views with no cast, so any view type under these ids passes.
      View fsDivider = ViewBindings.findChildViewById(rootView, R.id.fsDivider);
      if (fsDivider == null) {
        break missingId;
      }

      id = R.id.approverTitle;
      // Field names differ from ids here: approverTitle becomes text, approver_subtitle becomes
      // text3, labelFraudReference becomes thrdText, and icon becomes viewFlowImg.
      RenlaVexTextView text = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.approverTitle);
      if (text == null) {
        break missingId;
      }

      id = R.id.approver_subtitle;
      RenlaVexTextView text3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.approver_subtitle);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.thirdDivider);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.labelFraudReference;
      RenlaVexTextView thrdText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.labelFraudReference);
      if (thrdText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView viewFlowImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (viewFlowImg == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. text, text3 and thrdText are all RenlaVexTextView, so
      // their order matters even though a swap would compile.
      return new LayoutApprovalFlowStepsBinding((ConstraintLayout) rootView, fsDivider, text, text3,
          thirdDivider, thrdText, viewFlowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutApprovalFlowStepsBinding(@NonNull ConstraintLayout rootView, @NonNull View fsDivider,
      @NonNull RenlaVexTextView text, @NonNull RenlaVexTextView text3,
      @NonNull View thirdDivider, @NonNull RenlaVexTextView thrdText,
      @NonNull ImageView viewFlowImg) {
    this.rootView = rootView;
    this.fsDivider = fsDivider;
    this.text = text;
    this.text3 = text3;
    this.thirdDivider = thirdDivider;
    this.thrdText = thrdText;
    this.viewFlowImg = viewFlowImg;
    // Aliases, not new lookups: setting text on firstLabel changes the same view that text refers
    // to.
    this.firstLabel = text;
    this.secondLabel = text3;
    this.thirdLabel = thrdText;
    this.statusIcon = viewFlowImg;
    this.firstDivider = fsDivider;
    this.secondDivider = thirdDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
