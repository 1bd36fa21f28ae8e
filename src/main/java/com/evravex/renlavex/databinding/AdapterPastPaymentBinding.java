/*
 * Binds the adapter_past_payment layout to a holder with the root ConstraintLayout, an inner
 * payment cell, three text views and a details LinearLayout. bind checks nine ids in order and
 * throws with the name of the first one missing. It keeps five of the found views plus the root.
 * The views under arrowItem, spendCategory, merchant and tvStatusLoadingTxt are checked but not
 * stored.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class AdapterPastPaymentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RenlaVexTextView paymentTitle;

  public final ConstraintLayout paymentCell;

  public final RenlaVexTextView paymentAmount;

  public final RenlaVexTextView paymentDate;

  public final LinearLayout paymentDetails;

  public AdapterPastPaymentBinding(ConstraintLayout root,
      RenlaVexTextView paymentTitle, ConstraintLayout paymentCell,
      RenlaVexTextView paymentAmount, RenlaVexTextView paymentDate,
      LinearLayout paymentDetails) {
    this.root = root;
    this.paymentTitle = paymentTitle;
    this.paymentCell = paymentCell;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentDetails = paymentDetails;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until a caller adds it
   * somewhere.
   */
  public static AdapterPastPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterPastPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_past_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterPastPaymentBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block reports exactly the
    // view that was not found.
    missingId: {
      id = R.id.arrowItem;
      RenlaVexTextView arrowItem = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (arrowItem == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      RenlaVexTextView paymentTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymentCell;
      ConstraintLayout paymentCell = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentCell == null) {
        break missingId;
      }

      id = R.id.spendCategory;
      RenlaVexTextView spendCategory = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (spendCategory == null) {
        break missingId;
      }

      id = R.id.descriptionName;
      // Field names and ids differ here: paymentAmount is the view with id descriptionName.
      RenlaVexTextView paymentAmount = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.merchant;
      RenlaVexTextView merchant = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchant == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      RenlaVexTextView paymentDate = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.statusLoading;
      // paymentDetails is the LinearLayout with id statusLoading. Renaming that view, or giving it
      // another type, breaks this binding.
      LinearLayout paymentDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.tvStatusLoadingTxt;
      // The view under tvStatusLoadingTxt is held in a local named txnMemberId and is only checked
      // for presence.
      RenlaVexTextView txnMemberId = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (txnMemberId == null) {
        break missingId;
      }

      // The root and paymentCell are separate views. root is rootView cast to ConstraintLayout,
      // while paymentCell is the child found by its id.
      return new AdapterPastPaymentBinding((ConstraintLayout) rootView, paymentTitle, paymentCell,
          paymentAmount, paymentDate, paymentDetails);
    }
    // Reached only through a break. For example, if merchant is absent, id equals R.id.merchant
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
