/*
 * Holds direct references to the views of the payment highlight layout, so callers can reach them
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree and
 * pass it to bind. bind resolves each required child by id and then builds the binding through the
 * constructor. A binding is created only when every required child was found; otherwise bind
 * throws, naming the first absent id. bind casts the root to ConstraintLayout, and getRoot returns
 * it so the caller can attach or show the whole tree.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class PaymentHighlightLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it by casting the view it was given, and getRoot hands it
   * back.
   */
  public final ConstraintLayout rootView;

  public final RenlaVexButton actionButton;

  public final RenlaVexTextView amountText;

  public final RenlaVexTextView amountUnit;

  public final RenlaVexTextView labelText1;

  public final RenlaVexTextView labelText2;

  public final RenlaVexTextView labelText3;

  public final RenlaVexTextView labelText4;

  public final RenlaVexTextView labelText5;

  public final RenlaVexTextView labelText6;

  public final RenlaVexTextView labelText7;

  public final RenlaVexTextView titleText;

  public final RenlaVexButton btnMakePayment;

  public final RenlaVexTextView paymentAccountHeader;

  public final RenlaVexTextView paymentDate;

  public final RenlaVexTextView tvPaymentAccount;

  public final RenlaVexTextView tvPaymentInfo;

  public final RenlaVexTextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final TextView errorMessage;

  public final TextView highlightText;

  /**
   * Only stores the given views and does no lookups or null checks, so calling it directly skips
   * the presence checks that bind performs; the parameters take amountText before actionButton,
   * unlike the field order.
   */
  public PaymentHighlightLayoutBinding(ConstraintLayout rootView,
      RenlaVexTextView amountText, RenlaVexButton actionButton,
      RenlaVexTextView amountUnit, RenlaVexTextView labelText1,
      RenlaVexTextView labelText2, RenlaVexTextView labelText3,
      RenlaVexTextView labelText4, RenlaVexTextView labelText5,
      RenlaVexTextView labelText6, RenlaVexTextView labelText7,
      RenlaVexTextView titleText, RenlaVexButton btnMakePayment, RenlaVexTextView paymentAccountHeader, RenlaVexTextView paymentDate, RenlaVexTextView tvPaymentAccount, RenlaVexTextView tvPaymentInfo, TextView subtitleView, TextView valueView, TextView errorMessage, TextView highlightText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.amountUnit = amountUnit;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.titleText = titleText;
    this.btnMakePayment = btnMakePayment;
    this.paymentAccountHeader = paymentAccountHeader;
    this.paymentDate = paymentDate;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPaymentInfo = tvPaymentInfo;
    this.titleView = amountText;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.errorMessage = errorMessage;
    this.highlightText = highlightText;
  }

  /**
   * Gives the caller the root so the whole tree can be attached or displayed.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  public static PaymentHighlightLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflating.
   */
  public static PaymentHighlightLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still receives parent so it can create
    // layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.payment_highlight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, since every child is searched for under it and
   * the root is later cast to ConstraintLayout.
   */
  public static PaymentHighlightLayoutBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing
    // resource, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.paymentHighlightLayoutRenlaVexTextView;
      RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.btn_make_payment;
      RenlaVexButton actionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.amountUnit;
      RenlaVexTextView amountUnit = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      // Checked for presence only; the found view is not kept in the binding, and the same holds
      // for the other unassigned checks below.
      id = R.id.paymentHighlightLayoutRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.labelText1;
      RenlaVexTextView labelText1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.paymentHighlightLayoutRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.labelText2;
      RenlaVexTextView labelText2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.fragmentBalanceAndPaymentRenlaVexTextView5;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.labelText3;
      RenlaVexTextView labelText3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      RenlaVexTextView labelText4 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.paymentHighlightLayoutRenlaVexTextView4;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.labelText5;
      RenlaVexTextView labelText5 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.labelText6;
      RenlaVexTextView labelText6 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccount;
      RenlaVexTextView labelText7 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.titleText;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btnMakePayment;
      RenlaVexButton btnMakePayment = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }

      id = R.id.paymentAccountHeader;
      RenlaVexTextView paymentAccountHeader = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountHeader == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      RenlaVexTextView paymentDate = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentAccount;
      RenlaVexTextView tvPaymentAccount = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAccount == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      RenlaVexTextView tvPaymentInfo = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.highlightText;
      TextView highlightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new PaymentHighlightLayoutBinding((ConstraintLayout) rootView, amountText, actionButton,
          amountUnit, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6,
          labelText7, titleText, btnMakePayment, paymentAccountHeader, paymentDate, tvPaymentAccount, tvPaymentInfo, subtitleView, valueView, errorMessage, highlightText);
    }
    // getResourceName turns the numeric id into its full name, in the package:type/entry form, so
    // the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout without one of these views fails at bind
    // time instead of later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
