/*
 * Holds the category breakdown view of its layout. inflate builds the tree unattached, optionally
 * adds it to a parent, and calls bind. bind requires both the breakdown view and a disclaimer view
 * and throws, naming the first one missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.breakdowncharts.CategoryBreakdownView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * Both fields are final and are non-null when the binding is built through bind.
 */
public final class FragmentCategoryBreakdownBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CategoryBreakdownView categoryBreakdownView;

  public FragmentCategoryBreakdownBinding(@NonNull NestedScrollView rootView,
      @NonNull CategoryBreakdownView categoryBreakdownView) {
    this.rootView = rootView;
    this.categoryBreakdownView = categoryBreakdownView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any attaching is done by addView below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBreakdownBinding bind(@NonNull View rootView) {
    // Every required child view is looked up by id; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.categoryBreakdownView;
      CategoryBreakdownView categoryBreakdownView = (CategoryBreakdownView) ViewBindings.findChildViewById(rootView, id);
      if (categoryBreakdownView == null) {
        break missingId;
      }

      // The disclaimer must exist even though no field holds it.
      id = R.id.rrRefactoredStringsDisclaimer;
      View rrRefactoredStringsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rrRefactoredStringsDisclaimer == null) {
        break missingId;
      }
      // Binds the disclaimer's own layout and drops the result, so this class keeps no reference
      // to it.
      LayoutDisclaimerBinding.bind(rrRefactoredStringsDisclaimer);

      // rootView must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new FragmentCategoryBreakdownBinding((NestedScrollView) rootView,
          categoryBreakdownView);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
