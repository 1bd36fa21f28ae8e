/*
 * Binds a read-only expense-detail row stacked vertically inside a LinearLayoutCompat. bind looks
 * up hint, a title and viewDataText in order and throws naming the first one missing. The
 * constructor stores the three views and then repeats each under the name used for segment rows,
 * so each extra field is the same object as one of the three.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentSingleExpenseDetailsReadOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RenlaVexTextView hint;

  /**
   * Filled from the id named fragmentSingleExpenseDetailsHorizontalReadOnlyRenlaVexTextView, the
   * same id the horizontal binding uses for its title.
   */
  @NonNull
  public final RenlaVexTextView title;

  @NonNull
  public final RenlaVexTextView viewDataText;

  /** The same views under the names the read-only segment view holders use. */
  @NonNull
  public final RenlaVexTextView customSegmentValue1;

  @NonNull
  public final RenlaVexTextView customSegmentLabel1;

  @NonNull
  public final RenlaVexTextView segment1Error;

  /**
   * viewDataText becomes customSegmentValue1, title becomes customSegmentLabel1, and hint becomes
   * segment1Error.
   */
  public FragmentSingleExpenseDetailsReadOnlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RenlaVexTextView hint, @NonNull RenlaVexTextView title,
      @NonNull RenlaVexTextView viewDataText) {
    this.rootView = rootView;
    this.hint = hint;
    this.title = title;
    this.viewDataText = viewDataText;
    this.customSegmentValue1 = viewDataText;
    this.customSegmentLabel1 = title;
    this.segment1Error = hint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleExpenseDetailsReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand so that bind gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_expense_details_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint;
      RenlaVexTextView hint = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.fragmentSingleExpenseDetailsHorizontalReadOnlyRenlaVexTextView;
      RenlaVexTextView title = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDataText;
      RenlaVexTextView viewDataText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDataText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new FragmentSingleExpenseDetailsReadOnlyBinding((LinearLayoutCompat) rootView, hint,
          title, viewDataText);
    }
    // The message names the id of the lookup that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
