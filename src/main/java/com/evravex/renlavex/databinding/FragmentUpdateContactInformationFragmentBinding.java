/*
 * Base binding for the update-contact-information layout. It holds the layout's views as public
 * final fields, filled once in the constructor. Several views are also exposed under a second set
 * of field names that point at the same objects, and three country text views are found by id
 * under the root. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.fragment_update_contact_information_fragment. A subclass supplies setModel, and
 * getModel returns the protected mModel field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel;
import com.evravex.renlavex.R;

public abstract class FragmentUpdateContactInformationFragmentBinding extends ViewDataBinding {
  public final Barrier barrierEnd;

  public final RenlaVexButton cancelBtn;

  public final RenlaVexTextView cellExtensionDropDown;

  public final RenlaVexEditTextView cellNoEdit;

  public final RenlaVexTextView cellPhoneNumber;

  public final RenlaVexTextView email;

  public final RenlaVexEditTextView emailEdit;

  public final RenlaVexTextView emailErrorAlert;

  public final RenlaVexTextView homeCellExtensionDropDown;

  public final RenlaVexEditTextView homeNoEdit;

  public final RenlaVexTextView homePhoneErrorAlert;

  public final RenlaVexTextView homePhoneNumberLabel;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's own views are
   * reached through it.
   */
  public final LayoutDisclaimerNewBinding incDisclaimer;

  public final LinearLayout llHyperlink;

  public final LinearLayout llUserSmsMufg;

  public final RenlaVexTextView phoneErrorAlert;

  public final RenlaVexTextView policyLink;

  public final ProgressBar progressbar;

  public final RenlaVexButton saveNextBtn;

  public final RenlaVexTextView updateProfileInformation;

  public final RenlaVexTextView workCellExtensionDropDown;

  public final RenlaVexEditTextView workNo;

  public final RenlaVexEditTextView workNoExtension;

  public final RenlaVexTextView workPhoneErrorAlert;

  public final RenlaVexTextView workPhoneNumberLabel;

  /** The same views under the names the contact form uses; the country texts are found by id. */
  public final RenlaVexTextView tvLabelEmail, tvLabelCellPhone, tvLabelWorkPhone, tvLabelHomePhone;
  /**
   * The etCountryIn fields point at the same drop-down text views as the three extension drop-down
   * fields, not at edit texts.
   */
  public final RenlaVexEditTextView etEmail, etNumberInCell, etNumberInWork, etNumberInHome;
  public final RenlaVexTextView etCountryInCell, etCountryInWork, etCountryInHome;
  /**
   * Filled by id lookup in the constructor rather than passed in, so each is null if the layout
   * has no view with that id.
   */
  public final android.widget.TextView tvCountryInCell, tvCountryInWork, tvCountryInHome;

  /**
   * Returned by getModel; it stays null until a subclass assigns it.
   */
  protected UpdateContactInformationViewModel mModel;

  public FragmentUpdateContactInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierEnd, RenlaVexButton cancelBtn,
      RenlaVexTextView cellExtensionDropDown, RenlaVexEditTextView cellNoEdit,
      RenlaVexTextView cellPhoneNumber, RenlaVexTextView email,
      RenlaVexEditTextView emailEdit, RenlaVexTextView emailErrorAlert,
      RenlaVexTextView homeCellExtensionDropDown, RenlaVexEditTextView homeNoEdit,
      RenlaVexTextView homePhoneErrorAlert, RenlaVexTextView homePhoneNumberLabel,
      LayoutDisclaimerNewBinding incDisclaimer, LinearLayout llHyperlink,
      LinearLayout llUserSmsMufg, RenlaVexTextView phoneErrorAlert,
      RenlaVexTextView policyLink, ProgressBar progressbar, RenlaVexButton saveNextBtn,
      RenlaVexTextView updateProfileInformation, RenlaVexTextView workCellExtensionDropDown,
      RenlaVexEditTextView workNo, RenlaVexEditTextView workNoExtension,
      RenlaVexTextView workPhoneErrorAlert, RenlaVexTextView workPhoneNumberLabel) {
    // The superclass is set up first; all field assignments that follow only store the arguments
    // or look up views under _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.cancelBtn = cancelBtn;
    this.cellExtensionDropDown = cellExtensionDropDown;
    this.cellNoEdit = cellNoEdit;
    this.cellPhoneNumber = cellPhoneNumber;
    this.email = email;
    this.emailEdit = emailEdit;
    this.emailErrorAlert = emailErrorAlert;
    this.homeCellExtensionDropDown = homeCellExtensionDropDown;
    this.homeNoEdit = homeNoEdit;
    this.homePhoneErrorAlert = homePhoneErrorAlert;
    this.homePhoneNumberLabel = homePhoneNumberLabel;
    this.incDisclaimer = incDisclaimer;
    this.llHyperlink = llHyperlink;
    this.llUserSmsMufg = llUserSmsMufg;
    this.phoneErrorAlert = phoneErrorAlert;
    this.policyLink = policyLink;
    this.progressbar = progressbar;
    this.saveNextBtn = saveNextBtn;
    this.updateProfileInformation = updateProfileInformation;
    this.workCellExtensionDropDown = workCellExtensionDropDown;
    this.workNo = workNo;
    this.workNoExtension = workNoExtension;
    this.workPhoneErrorAlert = workPhoneErrorAlert;
    this.workPhoneNumberLabel = workPhoneNumberLabel;
    // The alias fields receive the same arguments as the primary fields, so a change made through
    // either name is seen through the other.
    this.tvLabelEmail = email;
    this.tvLabelCellPhone = cellPhoneNumber;
    this.tvLabelWorkPhone = workPhoneNumberLabel;
    this.tvLabelHomePhone = homePhoneNumberLabel;
    this.etEmail = emailEdit;
    this.etNumberInCell = cellNoEdit;
    this.etNumberInWork = workNo;
    this.etNumberInHome = homeNoEdit;
    this.etCountryInCell = cellExtensionDropDown;
    this.etCountryInWork = workCellExtensionDropDown;
    this.etCountryInHome = homeCellExtensionDropDown;
    // findViewById searches _root and its descendants and returns null when nothing has the id. A
    // matching view that is not a TextView throws ClassCastException at this assignment.
    this.tvCountryInCell = _root.findViewById(R.id.tvCountryInCell);
    this.tvCountryInWork = _root.findViewById(R.id.tvCountryInWork);
    this.tvCountryInHome = _root.findViewById(R.id.tvCountryInHome);
  }

  /**
   * Declared abstract, so only a concrete subclass decides how the model is stored and bound.
   */
  public abstract void setModel(UpdateContactInformationViewModel model);

  public UpdateContactInformationViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters for the new view.
   */
  public static FragmentUpdateContactInformationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentUpdateContactInformationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentUpdateContactInformationFragmentBinding>inflateInternal(inflater, R.layout.fragment_update_contact_information_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached and gets no parent layout parameters.
   */
  public static FragmentUpdateContactInformationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentUpdateContactInformationFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentUpdateContactInformationFragmentBinding>inflateInternal(inflater, R.layout.fragment_update_contact_information_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentUpdateContactInformationFragmentBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpdateContactInformationFragmentBinding bind(View view, Object component) {
    return (FragmentUpdateContactInformationFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_update_contact_information_fragment);
  }
}
