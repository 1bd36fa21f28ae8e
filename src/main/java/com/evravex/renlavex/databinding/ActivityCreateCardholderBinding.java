/*
 * Builds a view binding for the cardholder-creation layout, either by inflating that layout or by
 * wrapping a view that was already inflated. Both inflate overloads end in bind. bind checks that
 * every required child id is present under the root and fails fast, naming the first one that is
 * missing. Only the root ConstraintLayout is kept; the child views found during the checks are
 * held in locals and dropped once bind returns, so callers reach children through getRoot. The top
 * bar view is handed to DashboardtopBinding.bind, and its result is not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateCardholderBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which bind requires to be a ConstraintLayout; it is also what
   * getRoot returns.
   */
  public final ConstraintLayout rootView;

  public ActivityCreateCardholderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static ActivityCreateCardholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateCardholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build the root's
    // layout parameters. Attaching is done by addView below, and parent must be non-null when
    // attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_cardholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding around rootView only if
   * all are found. A view of the wrong type under any id surfaces as a ClassCastException from its
   * cast rather than as the missing-id error.
   */
  public static ActivityCreateCardholderBinding bind(View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Labelled block: reaching its end returns the binding, while any break skips to the error
    // code after it with id still holding the id that failed. For example, if currencyspinner is
    // absent, the checks through currencytxt pass, id is left as R.id.currencyspinner, and the
    // message names that resource.
    missingId: {
      id = R.id.businessAddressTextView;
      // findChildViewById returns null when no descendant with this id exists, which is what each
      // null test below catches.
      RenlaVexTextView businessAddressTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (businessAddressTextView == null) {
        break missingId;
      }

      id = R.id.business_address_text;
      RenlaVexEditTextView businessAddressText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (businessAddressText == null) {
        break missingId;
      }

      id = R.id.btn_create_cardholder;
      RenlaVexButton btnCreateCardholder = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCardholder == null) {
        break missingId;
      }

      id = R.id.cardholderTypeSpinner;
      Spinner cardholderTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (cardholderTypeSpinner == null) {
        break missingId;
      }

      id = R.id.cardholdertypeTextView;
      RenlaVexTextView cardholdertypeTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardholdertypeTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      RenlaVexTextView currencyTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.currencyblankText;
      RenlaVexTextView currencyblankText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyblankText == null) {
        break missingId;
      }

      id = R.id.currencytxt;
      RenlaVexEditTextView currencytxt = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencytxt == null) {
        break missingId;
      }

      id = R.id.currencyspinner;
      Spinner currencyspinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (currencyspinner == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      RenlaVexTextView organisationTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationTextView == null) {
        break missingId;
      }

      id = R.id.organisationText;
      RenlaVexEditTextView organisationText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationText == null) {
        break missingId;
      }

      id = R.id.organisationblankTextView;
      RenlaVexTextView organisationblankTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationblankTextView == null) {
        break missingId;
      }

      id = R.id.organisationblank_text;
      RenlaVexEditTextView organisationblankText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationblankText == null) {
        break missingId;
      }

      id = R.id.lastName;
      RenlaVexTextView tvFirstName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      RenlaVexEditTextView etFirstName = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.programCurrencyContainer;
      ConstraintLayout programCurrencyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (programCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.etLastName;
      RenlaVexEditTextView etLastName = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      RenlaVexTextView tvLastName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View, since only DashboardtopBinding.bind below needs it.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      DashboardtopBinding.bind(topbar);

      id = R.id.tv_create_cardholder;
      RenlaVexTextView tvCreateCardholder = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCardholder == null) {
        break missingId;
      }

      id = R.id.tvCreateProgramHeading;
      RenlaVexTextView tvCreateProgramHeading = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProgramHeading == null) {
        break missingId;
      }

      id = R.id.organisationspinner;
      Spinner organisationspinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (organisationspinner == null) {
        break missingId;
      }

      id = R.id.tvHeaderBusinessName;
      RenlaVexTextView tvHeaderBusinessName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBusinessName == null) {
        break missingId;
      }

      id = R.id.tvHeaderBusinessNameSub;
      RenlaVexEditTextView tvHeaderBusinessNameSub = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBusinessNameSub == null) {
        break missingId;
      }

      id = R.id.etHeaderDetails;
      RenlaVexEditTextView etHeaderDetails = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etHeaderDetails == null) {
        break missingId;
      }

      id = R.id.tvHeaderDetails;
      RenlaVexTextView tvHeaderDetails = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetails == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child checks have passed.
      return new ActivityCreateCardholderBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
