/*
 * Binds the fragment_expense_library layout, keeping its NestedScrollView root, two LinearLayout
 * containers, a RecyclerView and a RenlaVexButton. bind checks six ids in order and throws a
 * NullPointerException naming the first one missing. The disclaimer include and one LinearLayout
 * are required but not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * Fields are final and set once; the instance holds references only.
 */
public final class FragmentExpenseLibraryBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout expenseList;

  @NonNull
  public final LinearLayout lnOuterExpenseDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RenlaVexButton reportExpenseMgmtBtn;

  public FragmentExpenseLibraryBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout expenseList, @NonNull LinearLayout lnOuterExpenseDetail,
      @NonNull RecyclerView recyclerView, @NonNull RenlaVexButton reportExpenseMgmtBtn) {
    this.rootView = rootView;
    this.expenseList = expenseList;
    this.lnOuterExpenseDetail = lnOuterExpenseDetail;
    this.recyclerView = recyclerView;
    this.reportExpenseMgmtBtn = reportExpenseMgmtBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expense_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseLibraryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The include is looked up here as R.id.inc_disclaimer, while the cardholder binding uses a
      // different id, R.id.incDisclaimer.
      id = R.id.inc_disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, R.id.inc_disclaimer);
      if (disclaimer == null) {
        break missingId;
      }
      // The binding returned is not stored, so the disclaimer's views are not reachable from this
      // class.
      LayoutDisclaimerBinding.bind(disclaimer);

      id = R.id.expenseList;
      LinearLayout expenseList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expenseList);
      if (expenseList == null) {
        break missingId;
      }

      // Required but not kept.
      id = R.id.fragmentExpenseLibraryLinearLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseLibraryLinearLayout) == null) {
        break missingId;
      }

      id = R.id.lnOuterExpenseDetail;
      LinearLayout lnOuterExpenseDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnOuterExpenseDetail);
      if (lnOuterExpenseDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportExpenseMgmtBtn;
      RenlaVexButton reportExpenseMgmtBtn = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.reportExpenseMgmtBtn);
      if (reportExpenseMgmtBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView; it runs only
      // after all six ids are found.
      return new FragmentExpenseLibraryBinding((NestedScrollView) rootView, expenseList,
          lnOuterExpenseDetail, recyclerView, reportExpenseMgmtBtn);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/recyclerView if that is the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
