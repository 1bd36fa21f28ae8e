/*
 * Wraps the dialog_payment_account_menu layout around its root LinearLayout. inflate loads the
 * layout and hands the root to bind. bind checks that the paymentAccountList, options and
 * tvPaymentAccountHeader children exist, then builds the binding. Only the root is kept, so
 * callers reach children through getRoot.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class DialogPaymentAccountMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogPaymentAccountMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // while the parent still supplies layout params. Attaching is done by hand below, so a
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentAccountMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. Breaking out of this block therefore leaves id
    // naming the first child not found, in the order checked here.
    missingId: {
      id = R.id.paymentAccountList;
      LinearLayout dragHandle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccountHeader;
      RenlaVexTextView title = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPaymentAccountMenuBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
