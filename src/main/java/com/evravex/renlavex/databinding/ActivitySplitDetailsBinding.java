/*
 * Binds the views of the activity_split_details layout to typed fields, including the nested top
 * bar binding and a read-only segment display. Inflating always ends in bind, which looks up
 * required ids in a fixed order, stops at the first one missing and reports it by resource name in
 * a NullPointerException. Many fields come from ids with other names, such as btDown from
 * btnCancel, btUp from receiptActionButton and titleText from amountLabel. Three checked views,
 * categoryText, thirdEdit and totalSplitLabel, must exist for bind to pass but are not handed to
 * the constructor.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.customsegment.CustomSegmentReadOnlyDisplayView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ActivitySplitDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RenlaVexButton btDown;

  @NonNull
  public final RenlaVexButton btUp;

  @NonNull
  public final RenlaVexTextView commentText;

  @NonNull
  public final RenlaVexTextView commentTitleText;

  /**
   * Filled from the view with id segmentDisplay.
   */
  @NonNull
  public final CustomSegmentReadOnlyDisplayView segment;

  @NonNull
  public final RenlaVexTextView split;

  @NonNull
  public final DashboardtopBinding topBar;

  @NonNull
  public final RenlaVexTextView totalSplitText;

  /**
   * Typed as a plain View, and bind does not check its concrete class.
   */
  @NonNull
  public final View splitListView;

  @NonNull
  public final RenlaVexTextView amountText;

  @NonNull
  public final RenlaVexTextView footerText;

  @NonNull
  public final RenlaVexButton primaryButton;

  @NonNull
  public final RenlaVexButton secondaryButton;

  @NonNull
  public final RenlaVexTextView subtitleText;

  @NonNull
  public final RenlaVexTextView titleText;

  /**
   * The views go in by position. Many share the RenlaVexTextView or RenlaVexButton type, so a
   * swapped argument would compile but fill the wrong fields.
   */
  public ActivitySplitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RenlaVexButton btDown,
      @NonNull RenlaVexButton btUp, @NonNull RenlaVexTextView commentText,
      @NonNull RenlaVexTextView commentTitleText,
      @NonNull CustomSegmentReadOnlyDisplayView segment, @NonNull RenlaVexTextView split,
      @NonNull DashboardtopBinding topBar, @NonNull RenlaVexTextView totalSplitText, @NonNull View splitListView, @NonNull RenlaVexTextView amountText, @NonNull RenlaVexTextView footerText, @NonNull RenlaVexButton primaryButton, @NonNull RenlaVexButton secondaryButton, @NonNull RenlaVexTextView subtitleText, @NonNull RenlaVexTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btDown = btDown;
    this.btUp = btUp;
    this.commentText = commentText;
    this.commentTitleText = commentTitleText;
    this.segment = segment;
    this.split = split;
    this.topBar = topBar;
    this.totalSplitText = totalSplitText;
    this.splitListView = splitListView;
    this.amountText = amountText;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_split_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report when it is missing.
    int id;
    // A break jumps to the error path with id holding the failed lookup. If
    // activitySplitDetailsConstraintLayout exists but btnCancel does not, id is R.id.btnCancel and
    // the message names it.
    missingId: {
      id = R.id.activitySplitDetailsConstraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RenlaVexButton btDown = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btDown == null) {
        break missingId;
      }

      id = R.id.receiptActionButton;
      RenlaVexButton btUp = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btUp == null) {
        break missingId;
      }

      // categoryText must exist, but only category_value below becomes commentText.
      id = R.id.categoryText;
      RenlaVexTextView comment = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.category_value;
      RenlaVexTextView commentText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTitleText;
      RenlaVexTextView commentTitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTitleText == null) {
        break missingId;
      }

      id = R.id.segmentDisplay;
      CustomSegmentReadOnlyDisplayView segment = (CustomSegmentReadOnlyDisplayView) ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      // thirdEdit is required even though no field holds it.
      id = R.id.thirdEdit;
      RenlaVexTextView splitTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (splitTitle == null) {
        break missingId;
      }

      // rowItem feeds the split field.
      id = R.id.rowItem;
      RenlaVexTextView split = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      // amountLabel fills titleText, while the amountText field comes from its own id later.
      id = R.id.amountLabel;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is wrapped in its own binding before being stored.
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      // totalSplitLabel is required but not kept; totalSplitText just after it is kept.
      id = R.id.totalSplitLabel;
      RenlaVexTextView totalSplitLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSplitLabel == null) {
        break missingId;
      }

      id = R.id.totalSplitText;
      RenlaVexTextView totalSplitText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSplitText == null) {
        break missingId;
      }

      // Found as a plain View, so a view of any type under splitListView passes this check.
      id = R.id.splitListView;
      View splitListView = ViewBindings.findChildViewById(rootView, id);
      if (splitListView == null) {
        break missingId;
      }

      id = R.id.amountText;
      RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.footerText;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      RenlaVexButton primaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      RenlaVexButton secondaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // titleText was found early but goes last here, matching the constructor's parameter order.
      // The root must itself be a ConstraintLayout, or the cast throws.
      return new ActivitySplitDetailsBinding((ConstraintLayout) rootView, contentLayout, btDown,
          btUp, commentText, commentTitleText, segment, split, binding_topBar, totalSplitText, splitListView, amountText, footerText, primaryButton, secondaryButton, subtitleText, titleText);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
