/*
 * Wraps the row_payment_accounts layout without data binding. bind checks three required children
 * in order, and the constructor then stores them and also looks up defaultIndicator by id. A
 * failed lookup in bind throws a NullPointerException naming the first missing id.
 * defaultIndicator is optional and stays null when the layout has no such view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.RadioButton;
import com.evravex.renlavex.R;

public final class RowPaymentAccountsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RenlaVexRadioButton accountRadio;

  @NonNull
  public final RenlaVexTextView accountName;

  @NonNull
  public final RenlaVexRadioButton rbAccountName;

  /** Found under the root by id, under the names their callers use. */
  public final android.view.View defaultIndicator;

  public RowPaymentAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexRadioButton accountRadio, @NonNull RenlaVexTextView accountName, @NonNull RenlaVexRadioButton rbAccountName) {
    this.rootView = rootView;
    this.accountRadio = accountRadio;
    this.accountName = accountName;
    this.rbAccountName = rbAccountName;
    // Unlike the three checked views, this one is optional, so callers must handle null.
    this.defaultIndicator = rootView.findViewById(R.id.defaultIndicator);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the same view either way; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_payment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentAccountsBinding bind(@NonNull View rootView) {
    // id holds the child being looked up so a missing one can be named in the error.
    int id;
    // Each check sets id first, so the labelled break reports exactly the child that was missing.
    missingId: {
      id = R.id.accountRadio;
      RenlaVexRadioButton accountRadio = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, R.id.accountRadio);
      if (accountRadio == null) {
        break missingId;
      }

      id = R.id.accountName;
      RenlaVexTextView accountName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.accountName);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.rbAccountName;
      // Looks up through id, which at this point holds R.id.rbAccountName, so it matches the other
      // lookups.
      RenlaVexRadioButton rbAccountName = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAccountName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new RowPaymentAccountsBinding((LinearLayout) rootView, accountRadio, accountName, rbAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
