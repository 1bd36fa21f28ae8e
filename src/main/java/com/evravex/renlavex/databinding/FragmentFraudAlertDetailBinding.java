/*
 * Wraps the fraud alert detail layout in a holder whose public final fields point at its root and
 * at every child view the screen uses. All of these views are required. The two inflate overloads
 * build the tree from R.layout.fragment_fraud_alert_detail and pass its root to bind. bind looks
 * up each child by id in a fixed order, casts it to the field's type and fails at the first one
 * that is absent. Only when every lookup succeeds does bind call the constructor, which sets each
 * field once. getRoot then hands the root back to whoever hosts the view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.renlavex.clearspendviews.TwoLineTextView;
import com.evravex.renlavex.R;

public final class FragmentFraudAlertDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView alertAccountAmount;

  /**
   * Filled from the view with id paymentTitle, so searching the layout for an id named
   * alertAccountDetails finds nothing.
   */
  @NonNull
  public final RenlaVexTextView alertAccountDetails;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RenlaVexButton actionLink;

  @NonNull
  public final RenlaVexButton contactUsTelephone;

  @NonNull
  public final RenlaVexTextView alertTitle;

  @NonNull
  public final RenlaVexTextView contactUsMessage;

  @NonNull
  public final RenlaVexTextView contactUsTitle;

  @NonNull
  public final RenlaVexTextView labelDateAndTime;

  @NonNull
  public final RenlaVexTextView labelFraudReference;

  @NonNull
  public final RenlaVexTextView labelMerchantName;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view the layout lists as
   * its members; contentGroup below works the same way.
   */
  @NonNull
  public final Group actionLinkGroup;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RenlaVexTextView primaryText;

  @NonNull
  public final RenlaVexTextView tvContent;

  @NonNull
  public final RenlaVexTextView valueDateAndTime;

  @NonNull
  public final RenlaVexTextView valueFraudReference;

  /**
   * cardNumber, cardholderName, purchaseAmount, purchaseDate and responseMessage are declared as
   * plain TextView, so bind's cast accepts any TextView subclass under those ids.
   */
  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RenlaVexTextView merchantName;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView responseMessage;

  @NonNull
  public final LinearLayout respondButtons;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RenlaVexTextView merchantText;

  @NonNull
  public final RenlaVexButton primaryButton;

  @NonNull
  public final RenlaVexButton secondaryButton;

  public FragmentFraudAlertDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView alertAccountAmount,
      @NonNull RenlaVexTextView alertAccountDetails, @NonNull ImageView ivIcon,
      @NonNull RenlaVexButton actionLink, @NonNull RenlaVexButton contactUsTelephone,
      @NonNull RenlaVexTextView alertTitle, @NonNull RenlaVexTextView contactUsMessage,
      @NonNull RenlaVexTextView contactUsTitle, @NonNull RenlaVexTextView labelDateAndTime,
      @NonNull RenlaVexTextView labelFraudReference,
      @NonNull RenlaVexTextView labelMerchantName, @NonNull Group actionLinkGroup,
      @NonNull LinearLayout actionsLayout, @NonNull RenlaVexTextView primaryText,
      @NonNull RenlaVexTextView tvContent, @NonNull RenlaVexTextView valueDateAndTime,
      @NonNull RenlaVexTextView valueFraudReference, @NonNull TextView cardNumber, @NonNull TextView cardholderName, @NonNull Group contentGroup, @NonNull RenlaVexTextView merchantName, @NonNull TextView purchaseAmount, @NonNull TextView purchaseDate, @NonNull TextView responseMessage, @NonNull LinearLayout respondButtons, @NonNull ImageView icon, @NonNull RenlaVexTextView merchantText, @NonNull RenlaVexButton primaryButton, @NonNull RenlaVexButton secondaryButton) {
    this.rootView = rootView;
    this.alertAccountAmount = alertAccountAmount;
    this.alertAccountDetails = alertAccountDetails;
    this.ivIcon = ivIcon;
    this.actionLink = actionLink;
    this.contactUsTelephone = contactUsTelephone;
    this.alertTitle = alertTitle;
    this.contactUsMessage = contactUsMessage;
    this.contactUsTitle = contactUsTitle;
    this.labelDateAndTime = labelDateAndTime;
    this.labelFraudReference = labelFraudReference;
    this.labelMerchantName = labelMerchantName;
    this.actionLinkGroup = actionLinkGroup;
    this.actionsLayout = actionsLayout;
    this.primaryText = primaryText;
    this.tvContent = tvContent;
    this.valueDateAndTime = valueDateAndTime;
    this.valueFraudReference = valueFraudReference;
    this.cardNumber = cardNumber;
    this.cardholderName = cardholderName;
    this.contentGroup = contentGroup;
    this.merchantName = merchantName;
    this.purchaseAmount = purchaseAmount;
    this.purchaseDate = purchaseDate;
    this.responseMessage = responseMessage;
    this.respondButtons = respondButtons;
    this.icon = icon;
    this.merchantText = merchantText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Returns the same object as rootView, typed as View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentFraudAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFraudAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always with
    // attach false; attaching, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_fraud_alert_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if bind then fails the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent view, so when several are missing only the earliest in this sequence
   * is reported. A view that exists but has the wrong type fails its cast with ClassCastException
   * instead.
   */
  @NonNull
  public static FragmentFraudAlertDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.alertAccountAmount;
      RenlaVexTextView alertAccountAmount =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertAccountAmount == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      RenlaVexTextView alertAccountDetails =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertAccountDetails == null) {
        break missingId;
      }

      // The ivIcon field comes from id iconImage. Both ivImage, checked further down, and icon are
      // separate lookups.
      id = R.id.iconImage;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.actionLink;
      RenlaVexButton actionLink = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (actionLink == null) {
        break missingId;
      }

      id = R.id.contactUsTelephone;
      RenlaVexButton contactUsTelephone =
          (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (contactUsTelephone == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      RenlaVexTextView alertTitle =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.contactUsMessage;
      RenlaVexTextView contactUsMessage =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactUsMessage == null) {
        break missingId;
      }

      id = R.id.contactUsTitle;
      RenlaVexTextView contactUsTitle =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = R.id.labelDateAndTime;
      RenlaVexTextView labelDateAndTime =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDateAndTime == null) {
        break missingId;
      }

      id = R.id.labelFraudReference;
      RenlaVexTextView labelFraudReference =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFraudReference == null) {
        break missingId;
      }

      id = R.id.labelMerchantName;
      RenlaVexTextView labelMerchantName =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMerchantName == null) {
        break missingId;
      }

      // From here through fragmentFraudAlertDetailView3 the views are only tested for presence.
      // None is stored in a field, yet a layout lacking any of them still fails the bind.
      id = R.id.divider1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivImage;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentFraudAlertDetailView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentFraudAlertDetailView2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentFraudAlertDetailView3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.actionLinkGroup;
      Group actionLinkGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (actionLinkGroup == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.primaryText;
      RenlaVexTextView primaryText =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RenlaVexTextView tvContent =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.valueDateAndTime;
      RenlaVexTextView valueDateAndTime =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueDateAndTime == null) {
        break missingId;
      }

      id = R.id.valueFraudReference;
      RenlaVexTextView valueFraudReference =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueFraudReference == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardholderName;
      TextView cardholderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardholderName == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.merchantName;
      RenlaVexTextView merchantName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.purchaseAmount;
      TextView purchaseAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.purchaseDate;
      TextView purchaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.responseMessage;
      TextView responseMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseMessage == null) {
        break missingId;
      }

      id = R.id.respondButtons;
      LinearLayout respondButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (respondButtons == null) {
        break missingId;
      }

      // A separate lookup from iconImage above, so the layout must contain both.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.merchantText;
      RenlaVexTextView merchantText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      RenlaVexButton primaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      RenlaVexButton secondaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast only here, and the
      // arguments line up positionally with the constructor's parameters.
      return new FragmentFraudAlertDetailBinding((ConstraintLayout) rootView, alertAccountAmount,
          alertAccountDetails, ivIcon, actionLink, contactUsTelephone, alertTitle,
          contactUsMessage, contactUsTitle, labelDateAndTime, labelFraudReference,
          labelMerchantName, actionLinkGroup, actionsLayout, primaryText, tvContent,
          valueDateAndTime, valueFraudReference, cardNumber, cardholderName, contentGroup, merchantName, purchaseAmount, purchaseDate, responseMessage, respondButtons, icon, merchantText, primaryButton, secondaryButton);
    }
    // Turns the saved id into its resource name in package:type/entry form. For example, a layout
    // without valueFraudReference breaks out with id set to R.id.valueFraudReference, and the
    // message ends in id/valueFraudReference.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, and the
    // message is the only place that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
