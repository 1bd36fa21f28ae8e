/*
 * Binds one spending-limit list item with a CardView root. inflate inflates the layout without
 * attaching, adds the root to the parent only when asked, and then calls bind. bind looks up six
 * child ids in order and throws with the resource name of the first one missing. It then wraps the
 * root and four text views in a new holder. The guideline and the selectedCategoryValue view must
 * exist but are not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are built only by bind or by the public constructor. All five fields are final and
 * never reassigned.
 */
public final class LayoutSpendingLimitRecyclerViewItemBinding implements ViewBinding {

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final RenlaVexTextView firstText;

  @NonNull
  public final RenlaVexTextView secondText;

  @NonNull
  public final RenlaVexTextView thirdText;

  @NonNull
  public final RenlaVexTextView fourthText;

  public LayoutSpendingLimitRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull RenlaVexTextView firstText, @NonNull RenlaVexTextView secondText,
      @NonNull RenlaVexTextView thirdText, @NonNull RenlaVexTextView fourthText) {
    // Stores views already found by bind, without checking them again.
    this.rootCard = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

  @NonNull
  public static LayoutSpendingLimitRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpendingLimitRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only for layout params and attaching separately keeps inflate's return
    // value the binding rather than the parent. If attachToParent is true with a null parent,
    // addView fails.
    View root = inflater.inflate(R.layout.layout_spending_limit_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpendingLimitRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup writes id first, so a break leaves id set to the view that was not found. For
    // example, a missing fourthText passes the five earlier checks and then reports
    // R.id.fourthText.
    missingId: {
      id = R.id.glCenter;
      // The guideline is required but not stored.
      Guideline hGuidelineCenter3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (hGuidelineCenter3 == null) {
        break missingId;
      }

      id = R.id.first_text;
      // Unlike the change item, firstText here comes straight from R.id.first_text.
      RenlaVexTextView firstText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.selectedCategoryValue;
      // selectedCategoryValue must exist in the layout but is not exposed by the binding.
      RenlaVexTextView selectedCategoryValue = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryValue == null) {
        break missingId;
      }

      id = R.id.second_text;
      RenlaVexTextView secondText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      RenlaVexTextView thirdText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      RenlaVexTextView fourthText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type throws
      // ClassCastException here.
      return new LayoutSpendingLimitRecyclerViewItemBinding((CardView) rootView, firstText,
          secondText, thirdText, fourthText);
    }
    // Runs only after a break out of the block, and turns the missing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
