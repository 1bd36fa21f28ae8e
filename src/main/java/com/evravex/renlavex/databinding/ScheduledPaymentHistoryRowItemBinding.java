/*
 * Binds the scheduled_payment_history_row_item layout for view-binding use. bind walks a fixed
 * list of child ids and throws a NullPointerException naming the first one absent; otherwise it
 * passes ten of the found views, plus the root, to the constructor. The label views, minus_icon
 * and view must exist but are not kept. The constructor then looks up two more children by id with
 * no such check. inflate always inflates detached and goes through bind, so both entry points
 * enforce the same requirements.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ScheduledPaymentHistoryRowItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RenlaVexTextView statusText;

  @NonNull
  public final RenlaVexTextView dateText;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final RenlaVexTextView timeText;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final RenlaVexTextView referenceText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RenlaVexTextView feeText;

  @NonNull
  public final RenlaVexTextView totalText;

  @NonNull
  public static ScheduledPaymentHistoryRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledPaymentHistoryRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false still uses a non-null root for layout parameters and keeps
    // bind working on the row itself.
    View view = inflater.inflate(R.layout.scheduled_payment_history_row_item, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ScheduledPaymentHistoryRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to the single throw below, with id
    // still holding the id that was being looked up.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest in the list, starting with status_label.
      id = R.id.status_label;
      RenlaVexTextView statusLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_text;
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_label;
      RenlaVexTextView dateLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_text;
      RenlaVexTextView dateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.title_label;
      RenlaVexTextView titleLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.details_layout;
      // details_layout must be a ConstraintLayout and footer_layout below a LinearLayout, matching
      // the types of the fields they fill.
      ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.time_label;
      RenlaVexTextView timeLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_text;
      RenlaVexTextView timeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.reference_label;
      RenlaVexTextView referenceLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.reference_text;
      RenlaVexTextView referenceText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.fee_label;
      RenlaVexTextView feeLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.fee_text;
      RenlaVexTextView feeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.total_label;
      RenlaVexTextView totalLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_text;
      RenlaVexTextView totalText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast requires minus_icon to be a RenlaVexTextView. Any other widget type throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.minus_icon;
      RenlaVexTextView minusIcon = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.view;
      // Uncast, so any widget type is accepted for this id; only its presence is checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Most of them share the
      // RenlaVexTextView type, so a swapped pair would still compile.
      return new ScheduledPaymentHistoryRowItemBinding((ConstraintLayout) rootView, statusText,
          dateText, titleText, detailsLayout, timeText, deleteButton, referenceText,
          footerLayout, feeText, totalText);
    }
    // getResourceName gives the full package:type/name form, so the message carries the readable
    // id rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Found under the root by id, under the names their callers use. */
  public final android.view.View itemBottomView;
  public final android.view.View bottomLlLayout;

  /**
   * Takes views already found by bind; calling it directly skips bind's presence checks for these
   * ten arguments.
   */
  public ScheduledPaymentHistoryRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView statusText, @NonNull RenlaVexTextView dateText,
      @NonNull RenlaVexTextView titleText, @NonNull ConstraintLayout detailsLayout,
      @NonNull RenlaVexTextView timeText, @NonNull ImageButton deleteButton,
      @NonNull RenlaVexTextView referenceText, @NonNull LinearLayout footerLayout,
      @NonNull RenlaVexTextView feeText, @NonNull RenlaVexTextView totalText) {
    this.rootLayout = rootView;
    this.statusText = statusText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.detailsLayout = detailsLayout;
    this.timeText = timeText;
    this.deleteButton = deleteButton;
    this.referenceText = referenceText;
    this.footerLayout = footerLayout;
    this.feeText = feeText;
    this.totalText = totalText;
    // These two lookups run on every construction, including direct calls that bypass bind, and
    // search the root's whole subtree.
    this.itemBottomView = rootView.findViewById(R.id.itemBottomView);
    this.bottomLlLayout = rootView.findViewById(R.id.bottomLlLayout);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
