package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * Exposes only the root. The nine children are verified in bind but never stored, so callers must
 * find them by id themselves.
 */
public final class FragmentExpenseDetailsEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Stores the root only and performs no checks.
   */
  public FragmentExpenseDetailsEditBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_expense_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseDetailsEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = 2131362394;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, 2131362394) == null) {
        break missingId;
      }

      id = 2131362395;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, 2131362395) == null) {
        break missingId;
      }

      id = 2131362396;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, 2131362396) == null) {
        break missingId;
      }

      id = 2131362397;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131362397) == null) {
        break missingId;
      }

      id = 2131362398;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131362398) == null) {
        break missingId;
      }

      id = 2131362399;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131362399) == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayoutCompat therefore
      // throws ClassCastException before the last three ids are checked, even when one of them is
      // missing.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = 2131363618;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131363618) == null) {
        break missingId;
      }

      id = 2131363619;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131363619) == null) {
        break missingId;
      }

      id = 2131363620;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131363620) == null) {
        break missingId;
      }

      return new FragmentExpenseDetailsEditBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
