package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Binding whose root must be a ConstraintLayout. Only the root is held, but bind still requires
 * every listed child to be present before an instance is built.
 */
public final class ActivityCreateCardholderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityCreateCardholderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityCreateCardholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws NullPointerException. If
   * it is false, parent may be null.
   */
  public static ActivityCreateCardholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without attaching it. Attaching happens in a separate step below.
    View root = inflater.inflate(2131558438, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in the order written, and the first absent one is the one reported.
   * The final cast throws ClassCastException if rootView is not a ConstraintLayout.
   */
  public static ActivityCreateCardholderBinding bind(View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it names the view that came back null.
    missingId: {
      id = 2131361920;
      RenlaVexTextView businessAddressTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (businessAddressTextView == null) {
        break missingId;
      }

      id = 2131361921;
      RenlaVexEditTextView businessAddressText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (businessAddressText == null) {
        break missingId;
      }

      id = 2131362048;
      RenlaVexButton btnCreateCardholder = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCardholder == null) {
        break missingId;
      }

      id = 2131362360;
      Spinner cardholderTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (cardholderTypeSpinner == null) {
        break missingId;
      }

      id = 2131362364;
      RenlaVexTextView cardholdertypeTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardholdertypeTextView == null) {
        break missingId;
      }

      id = 2131362482;
      RenlaVexTextView currencyTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = 2131362487;
      RenlaVexTextView currencyblankText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyblankText == null) {
        break missingId;
      }

      id = 2131362488;
      RenlaVexEditTextView currencytxt = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencytxt == null) {
        break missingId;
      }

      id = 2131362491;
      Spinner currencyspinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (currencyspinner == null) {
        break missingId;
      }

      id = 2131362551;
      ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362739;
      RenlaVexTextView organisationTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationTextView == null) {
        break missingId;
      }

      id = 2131362740;
      RenlaVexEditTextView organisationText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationText == null) {
        break missingId;
      }

      id = 2131362832;
      RenlaVexTextView organisationblankTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationblankTextView == null) {
        break missingId;
      }

      id = 2131362833;
      RenlaVexEditTextView organisationblankText = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (organisationblankText == null) {
        break missingId;
      }

      id = 2131362925;
      RenlaVexTextView tvFirstName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = 2131362926;
      RenlaVexEditTextView etFirstName = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = 2131362949;
      ConstraintLayout programCurrencyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (programCurrencyContainer == null) {
        break missingId;
      }

      id = 2131363146;
      RenlaVexEditTextView etLastName = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = 2131363147;
      RenlaVexTextView tvLastName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      // topbar stays a plain View because it is handed to DashboardtopBinding.bind. The null check
      // first means that call never receives null.
      id = 2131363872;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      DashboardtopBinding.bind(topbar);

      id = 2131364169;
      RenlaVexTextView tvCreateCardholder = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCardholder == null) {
        break missingId;
      }

      id = 2131364294;
      RenlaVexTextView tvCreateProgramHeading = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProgramHeading == null) {
        break missingId;
      }

      id = 2131364295;
      Spinner organisationspinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (organisationspinner == null) {
        break missingId;
      }

      id = 2131364390;
      RenlaVexTextView tvHeaderBusinessName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBusinessName == null) {
        break missingId;
      }

      id = 2131364391;
      RenlaVexEditTextView tvHeaderBusinessNameSub = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBusinessNameSub == null) {
        break missingId;
      }

      id = 2131364392;
      RenlaVexEditTextView etHeaderDetails = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (etHeaderDetails == null) {
        break missingId;
      }

      id = 2131364393;
      RenlaVexTextView tvHeaderDetails = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetails == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityCreateCardholderBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the "package:type/name" form of the id for the message. An id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
