/*
 * Binds the views of one payments-accounts row item. inflate builds the tree from the row layout,
 * bind checks each required child by id, and the constructor stores what bind found. bind casts
 * the root to LinearLayout. The constructor also looks up dateText itself, outside the checks bind
 * makes.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class PaymentsAccountsRowItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout accountLayout;

  public final RenlaVexTextView balanceText;

  public final LinearLayout detailLayout;

  public final ImageButton menuButton;

  public final RenlaVexTextView nameText;

  public final RenlaVexTextView ownerText;

  public final RenlaVexTextView statusText;

  public final RenlaVexTextView typeText;

  /** Found under the root by id, under the names their callers use. */
  public final android.widget.TextView dateText;

  /**
   * The parameter order differs from the field order; bind passes menuButton third and
   * detailLayout fourth to match it.
   */
  public PaymentsAccountsRowItemBinding(LinearLayout rootView,
      LinearLayout accountLayout, ImageButton menuButton,
      LinearLayout detailLayout, RenlaVexTextView balanceText,
      RenlaVexTextView nameText, RenlaVexTextView ownerText,
      RenlaVexTextView statusText, RenlaVexTextView typeText) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.balanceText = balanceText;
    this.detailLayout = detailLayout;
    this.menuButton = menuButton;
    this.nameText = nameText;
    this.ownerText = ownerText;
    this.statusText = statusText;
    this.typeText = typeText;
    // Searched with findViewById on the root and not checked, so dateText is null when no view
    // carries this id, unlike the fields bind verified.
    this.dateText = rootView.findViewById(R.id.dateText);
  }

  /**
   * Exposes the row's LinearLayout root for adding to a list or container.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PaymentsAccountsRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with addView
   * after an unattached inflate.
   */
  public static PaymentsAccountsRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payments_accounts_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentsAccountsRowItemBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves id set to that resource and breaks out, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.accountLayout;
      LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.statusLoading;
      LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.paymentsAccountsRowItemRenlaVexTextView;
      RenlaVexTextView balanceText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.nameText;
      RenlaVexTextView nameText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ownerText;
      RenlaVexTextView ownerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.paymentsAccountsRowItemRenlaVexTextView2;
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.typeText;
      RenlaVexTextView typeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Presence check only; the view is required by the layout but not stored.
      id = R.id.tvStatusLoadingTxt;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new PaymentsAccountsRowItemBinding((LinearLayout) rootView, accountLayout, menuButton,
          detailLayout, balanceText, nameText, ownerText, statusText, typeText);
    }
    // Converts the id to its resource name so the exception tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
