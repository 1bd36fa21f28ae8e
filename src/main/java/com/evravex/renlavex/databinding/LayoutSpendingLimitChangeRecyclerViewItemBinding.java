/*
 * Binds one spending-limit-change list item through view binding. inflate always inflates without
 * attaching and, only if asked, adds the root to the parent itself. It then hands the root to
 * bind. bind looks up 19 child ids in a fixed order and stops at the first one missing, reporting
 * it by resource name. It keeps 13 of the found views, plus the root, in final fields of a new
 * immutable holder. The other 6 are required to exist but are dropped.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.views.SpendlabsEditText;
import android.widget.EditText;
import android.widget.TextView;
import com.evravex.renlavex.R;

/**
 * Instances come only from bind, which fills every field with a non-null view found under one
 * ConstraintLayout root.
 */
public final class LayoutSpendingLimitChangeRecyclerViewItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final RenlaVexEditTextView firstEditText;

  @NonNull
  public final RenlaVexEditTextView secondEditText;

  @NonNull
  public final Group limitGroup;

  /**
   * Set from id layoutSpendingLimitChangeRecyclerViewItemRenlaVexTextView, not from first_text,
   * which bind only checks for presence.
   */
  @NonNull
  public final RenlaVexTextView firstText;

  @NonNull
  public final RenlaVexTextView secondText;

  @NonNull
  public final RenlaVexTextView thirdText;

  /**
   * Typed as the app's SpendlabsEditText rather than RenlaVexEditTextView, so the view with id
   * etAmount must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final SpendlabsEditText etAmount;

  @NonNull
  public final EditText etTransactions;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final RenlaVexTextView tvTitle;

  @NonNull
  public final TextView tvTransactions;

  public LayoutSpendingLimitChangeRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat toggleSwitch, @NonNull RenlaVexEditTextView firstEditText,
      @NonNull RenlaVexEditTextView secondEditText, @NonNull Group limitGroup,
      @NonNull RenlaVexTextView firstText, @NonNull RenlaVexTextView secondText,
      @NonNull RenlaVexTextView thirdText, @NonNull SpendlabsEditText etAmount, @NonNull EditText etTransactions, @NonNull Group group, @NonNull TextView tvCurrency, @NonNull RenlaVexTextView tvTitle, @NonNull TextView tvTransactions) {
    // The constructor takes views that are already found and does no lookups or checks. Passing
    // null would break the @NonNull contract the fields declare.
    this.rootLayout = rootView;
    this.toggleSwitch = toggleSwitch;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.limitGroup = limitGroup;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.etAmount = etAmount;
    this.etTransactions = etTransactions;
    this.group = group;
    this.tvCurrency = tvCurrency;
    this.tvTitle = tvTitle;
    this.tvTransactions = tvTransactions;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot returns the same ConstraintLayout that bind cast from rootView.
    return rootLayout;
  }

  @NonNull
  public static LayoutSpendingLimitChangeRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpendingLimitChangeRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply the root's layout params. If
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.layout_spending_limit_change_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single path that checks the hierarchy, so a freshly inflated root gets the same
    // missing-view check as an existing one.
    return bind(root);
  }

  @NonNull
  public static LayoutSpendingLimitChangeRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the id that failed. For example, if etAmount is absent, the 13 lookups before it
    // succeed, id is left as R.id.etAmount, and the exception names that resource.
    missingId: {
      id = R.id.barrierBottom;
      // Both barriers are only checked for presence. They are not stored in the binding.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.layoutSpendingLimitChangeRecyclerViewItemBarrier;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      RenlaVexEditTextView firstEditText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      RenlaVexEditTextView secondEditText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.limitGroup;
      Group limitGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (limitGroup == null) {
        break missingId;
      }

      id = R.id.parentGuideline;
      // The guideline and the relative layout below are required but not kept.
      Guideline parentGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (parentGuideline == null) {
        break missingId;
      }

      id = R.id.layoutSpendingLimitChangeRecyclerViewItemRelativeLayout;
      RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.first_text;
      // The view found under first_text is held only as a local. Removing that id from the layout
      // still fails binding, even though no field uses it.
      RenlaVexTextView secondLabelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.layoutSpendingLimitChangeRecyclerViewItemRenlaVexTextView;
      RenlaVexTextView firstText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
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

      id = R.id.vDiv2;
      // The divider is fetched as a plain View with no cast, so any view type with this id passes.
      View vDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (vDiv2 == null) {
        break missingId;
      }

      id = R.id.etAmount;
      SpendlabsEditText etAmount = (SpendlabsEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etTransactions;
      EditText etTransactions = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTransactions == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RenlaVexTextView tvTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactions;
      TextView tvTransactions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransactions == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root throws
      // ClassCastException after all lookups succeed.
      return new LayoutSpendingLimitChangeRecyclerViewItemBinding((ConstraintLayout) rootView,
          toggleSwitch, firstEditText, secondEditText, limitGroup, firstText, secondText,
          thirdText, etAmount, etTransactions, group, tvCurrency, tvTitle, tvTransactions);
    }
    // Reached only by a break. getResourceName turns the failing id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
