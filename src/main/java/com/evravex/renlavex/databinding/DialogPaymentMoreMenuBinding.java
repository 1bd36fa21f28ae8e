/*
 * Wraps the dialog_payment_more_menu layout, whose LinearLayout root holds the editDetails, split,
 * view_receipt and viewTransaction text views and the viewWrapper layout. inflate loads the layout
 * and passes its root to bind. bind confirms all five children exist, in that order, and then
 * builds the binding around the root alone. The first child not found aborts the bind with a
 * NullPointerException carrying its resource name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class DialogPaymentMoreMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogPaymentMoreMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the layout's root, not the parent, is returned. It is
    // attached by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break exits with id pointing at the missing child.
    missingId: {
      id = R.id.editDetails;
      RenlaVexTextView editDetails = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.split;
      RenlaVexTextView split = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.view_receipt;
      RenlaVexTextView viewReceipt = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewReceipt == null) {
        break missingId;
      }

      id = R.id.viewTransaction;
      RenlaVexTextView viewTransaction = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTransaction == null) {
        break missingId;
      }

      id = R.id.viewWrapper;
      LinearLayout viewWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewWrapper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The children found above are
      // only checked and are not stored in the binding.
      return new DialogPaymentMoreMenuBinding((LinearLayout) rootView);
    }
    // The numeric ID is resolved to its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
