/*
 * Wraps the fragment_expense_report layout, whose root is a LinearLayout, and keeps typed
 * references to twelve of its children. inflate always inflates without attaching, optionally adds
 * the root to the parent, and then calls bind. bind looks each id up in turn and throws with the
 * resource name of the first view that is missing. A card, a guideline, the disclaimer include,
 * primaryLayout and searchFilters must all be present, but none of them is kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.SearchFilters;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentExpenseReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final RenlaVexCheckBox checkbox;

  @NonNull
  public final RenlaVexTextView valueText;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView expenseRecycler;

  @NonNull
  public final RenlaVexTextView startDateText;

  @NonNull
  public final RenlaVexTextView endDateText;

  @NonNull
  public final RecyclerView rvExpensereport;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvReportTotal;

  public FragmentExpenseReportBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexTextView titleText, @NonNull RenlaVexCheckBox checkbox,
      @NonNull RenlaVexTextView valueText, @NonNull LinearLayout innerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView expenseRecycler, @NonNull RenlaVexTextView startDateText,
      @NonNull RenlaVexTextView endDateText, @NonNull RecyclerView rvExpensereport, @NonNull TextView tvReportCount, @NonNull TextView tvReportTotal) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.checkbox = checkbox;
    this.valueText = valueText;
    this.innerLayout = innerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.expenseRecycler = expenseRecycler;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.rvExpensereport = rvExpensereport;
    this.tvReportCount = tvReportCount;
    this.tvReportTotal = tvReportTotal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attachment happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expense_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // Every null lookup breaks to the throw after this block. The constructor is reached only if
    // all seventeen ids resolve.
    missingId: {
      id = R.id.fragmentExpenseReportRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      // The card containing the checkbox is required but not stored, so callers reach only the
      // checkbox inside it.
      CardView checkboxLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      RenlaVexCheckBox checkbox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_view;
      // Uses the shared text_view id, so this field refers to whichever view in this layout
      // carries that id.
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.fragmentExpenseReportGuideline;
      // Required to exist so the constraints around it stay valid. The Guideline itself is not
      // kept.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The binding is discarded. The call is made to validate the include's own views.
      LayoutDisclaimerBinding.bind(disclaimer);

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryLayout;
      // Looked up only to require its presence. Unlike in the pending layout's binding, no
      // primaryLayout field is exposed here.
      LinearLayout primaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.expenseRecycler;
      RecyclerView expenseRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (expenseRecycler == null) {
        break missingId;
      }

      id = R.id.searchFilters;
      // searchFilters is required but not stored in this binding.
      SearchFilters searchFilters = (SearchFilters) ViewBindings.findChildViewById(rootView, id);
      if (searchFilters == null) {
        break missingId;
      }

      id = R.id.startDateText;
      RenlaVexTextView startDateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.endDateText;
      RenlaVexTextView endDateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters, because several arguments share
      // the RenlaVexTextView type and a swap would still compile.
      id = R.id.rvExpensereport;
      RecyclerView rvExpensereport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExpensereport == null) {
        break missingId;
      }

      id = R.id.tvReportCount;
      TextView tvReportCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportCount == null) {
        break missingId;
      }

      id = R.id.tvReportTotal;
      TextView tvReportTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportTotal == null) {
        break missingId;
      }

      // Passes root, the LinearLayout cast earlier, rather than casting the raw view again.
      return new FragmentExpenseReportBinding(root, titleText, checkbox,
          valueText, innerLayout, contentLayout, footerLayout, expenseRecycler, startDateText,
          endDateText, rvExpensereport, tvReportCount, tvReportTotal);
    }
    // id holds the id of the lookup that failed. For example, a missing tvReportTotal yields a
    // message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
