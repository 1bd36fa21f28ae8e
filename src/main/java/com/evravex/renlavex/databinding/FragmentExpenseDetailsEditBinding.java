/*
 * Binds the fragment_expense_details_edit layout and keeps a reference to its LinearLayoutCompat
 * root only. bind requires nine child ids, checking them one after another and throwing a
 * NullPointerException that names the first one missing. It discards every child it finds, so
 * callers reach those views only through their own lookups.
 */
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
 * The single field is the root; there are no child fields to keep in step with the layout.
 */
public final class FragmentExpenseDetailsEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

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
    // Inflated with attachToRoot false so the layout root itself comes back. Attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expense_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayoutCompat with all nine ids beneath it.
   */
  @NonNull
  public static FragmentExpenseDetailsEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A failed check breaks out of this block to the throw, with id naming the view not found.
    missingId: {
      id = R.id.dataInput;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.dataInput) == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsEditRenlaVexEditTextView;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsEditRenlaVexEditTextView) == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsEditRenlaVexEditTextView2;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsEditRenlaVexEditTextView2) == null) {
        break missingId;
      }

      id = R.id.hint;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.hint) == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsEditRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsEditRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsEditRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsEditRenlaVexTextView2) == null) {
        break missingId;
      }

      // The root cast sits between the checks. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, before the last three ids are checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.viewDataText;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.viewDataText) == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsEditRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsEditRenlaVexTextView3) == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsEditRenlaVexTextView4;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsEditRenlaVexTextView4) == null) {
        break missingId;
      }

      // Reached only when all nine ids were found.
      return new FragmentExpenseDetailsEditBinding(root);
    }
    // getResourceName turns the failed id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
