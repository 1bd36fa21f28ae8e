/*
 * Holds typed references to the views of the update-profile-information layout, plus a bindable
 * view model, so a fragment can reach each field, label, error alert and button without looking
 * views up by id. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.fragment_update_profile_information_fragment. The
 * bind overloads wrap a view already inflated from that layout. The overloads without a component
 * argument pass null for it. The constructor only stores the views it is given, and a subclass
 * must supply setModel, which pairs with getModel around the shared mModel field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;

/**
 * Abstract because setModel has no body here, so instances come from the inflate and bind
 * factories rather than from direct construction.
 */
public abstract class FragmentUpdateProfileInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView addComments;

  @NonNull
  public final RenlaVexEditTextView addCommentsUpdate;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final RenlaVexTextView birthDateEdit;

  @NonNull
  public final RenlaVexTextView birthDateLabel;

  @NonNull
  public final RenlaVexTextView departManagerErrorAlert;

  @NonNull
  public final RenlaVexTextView departmentDropDown;

  @NonNull
  public final RenlaVexTextView departmentErrorAlert;

  @NonNull
  public final RenlaVexTextView departmentLabel;

  @NonNull
  public final RenlaVexTextView departmentManagerLabel;

  @NonNull
  public final RenlaVexTextView departmentManagerName;

  @NonNull
  public final RenlaVexTextView departmentManagerRequired;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final RenlaVexEditTextView employeeIdEdit;

  @NonNull
  public final RenlaVexTextView employeeIdErrorAlert;

  @NonNull
  public final RenlaVexTextView employeeIdLabel;

  @NonNull
  public final RenlaVexTextView firstName;

  @NonNull
  public final RenlaVexEditTextView firstNameEdit;

  @NonNull
  public final RenlaVexTextView firstNameErrorAlert;

  /**
   * Unlike its neighbours this is a nested binding, not a view, so the views of the included
   * disclaimer layout are reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutDisclaimerNewBinding incDisclaimer;

  @NonNull
  public final RenlaVexTextView lastName;

  @NonNull
  public final RenlaVexEditTextView lastNameEdit;

  @NonNull
  public final RenlaVexTextView lastNameErrorAlert;

  @NonNull
  public final LinearLayout llBirthDate;

  @NonNull
  public final LinearLayout llUserSmsMufg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RenlaVexButton sendRequestBtn;

  @NonNull
  public final LinearLayout ssnEditLayout;

  @NonNull
  public final RenlaVexTextView ssnLastFourLabel;

  @NonNull
  public final RenlaVexEditTextView ssnTaxIDEdit;

  @NonNull
  public final RenlaVexTextView ssnTaxIdErrorAlert;

  @NonNull
  public final RenlaVexTextView ssnTaxIdTypeError;

  /**
   * The one field typed FontAwesomeTextView, so code that treats the date picker as a
   * RenlaVexTextView will not compile against it.
   */
  @NonNull
  public final FontAwesomeTextView tvDatePicker;

  @NonNull
  public final RenlaVexTextView tvSelectSsnTaxid;

  @NonNull
  public final RenlaVexTextView updateProfileInformation;

  @NonNull
  public final RenlaVexTextView userRoleDropDown;

  @NonNull
  public final RenlaVexTextView userRoleLabel;

  /**
   * From here down the fields are plain platform EditText, TextView and a RenlaVexButton, and they
   * are matched by the last block of constructor parameters, after userRoleLabel.
   */
  @NonNull
  public final EditText employeeTxtInput;

  @NonNull
  public final EditText firstNameTxtInput;

  @NonNull
  public final EditText lastNameTxtInput;

  @NonNull
  public final EditText socialNumberTxtInput;

  @NonNull
  public final EditText taxIdTxtInput;

  @NonNull
  public final TextView tilUserTitle;

  @NonNull
  public final EditText titleTxtInput;

  @NonNull
  public final RenlaVexButton updatePersonalDetailBtn;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTxtUserRole;

  @Bindable
  protected UpdateProfileInformationViewModel mModel;

  /**
   * Each argument must be the view with the matching id in the layout. Most are
   * RenlaVexTextView, so passing two of them in swapped order still compiles but wires the wrong
   * views.
   */
  public FragmentUpdateProfileInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexTextView addComments,
      RenlaVexEditTextView addCommentsUpdate, Barrier barrierEnd,
      RenlaVexTextView birthDateEdit, RenlaVexTextView birthDateLabel,
      RenlaVexTextView departManagerErrorAlert, RenlaVexTextView departmentDropDown,
      RenlaVexTextView departmentErrorAlert, RenlaVexTextView departmentLabel,
      RenlaVexTextView departmentManagerLabel, RenlaVexTextView departmentManagerName,
      RenlaVexTextView departmentManagerRequired, LinearLayout dobLayout,
      RenlaVexEditTextView employeeIdEdit, RenlaVexTextView employeeIdErrorAlert,
      RenlaVexTextView employeeIdLabel, RenlaVexTextView firstName,
      RenlaVexEditTextView firstNameEdit, RenlaVexTextView firstNameErrorAlert,
      LayoutDisclaimerNewBinding incDisclaimer, RenlaVexTextView lastName,
      RenlaVexEditTextView lastNameEdit, RenlaVexTextView lastNameErrorAlert,
      LinearLayout llBirthDate, LinearLayout llUserSmsMufg, ProgressBar progressbar,
      RenlaVexButton sendRequestBtn, LinearLayout ssnEditLayout,
      RenlaVexTextView ssnLastFourLabel, RenlaVexEditTextView ssnTaxIDEdit,
      RenlaVexTextView ssnTaxIdErrorAlert, RenlaVexTextView ssnTaxIdTypeError,
      FontAwesomeTextView tvDatePicker, RenlaVexTextView tvSelectSsnTaxid,
      RenlaVexTextView updateProfileInformation, RenlaVexTextView userRoleDropDown,
      RenlaVexTextView userRoleLabel, EditText employeeTxtInput, EditText firstNameTxtInput, EditText lastNameTxtInput, EditText socialNumberTxtInput, EditText taxIdTxtInput, TextView tilUserTitle, EditText titleTxtInput, RenlaVexButton updatePersonalDetailBtn, EditText editTextDateOfBirth, EditText editTxtUserRole) {
    // Java requires the super call first, so ViewDataBinding receives the binding component, root
    // view and local field count before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final, so these assignments are the only place each one is set, and each
    // takes the parameter with the same name.
    this.addComments = addComments;
    this.addCommentsUpdate = addCommentsUpdate;
    this.barrierEnd = barrierEnd;
    this.birthDateEdit = birthDateEdit;
    this.birthDateLabel = birthDateLabel;
    this.departManagerErrorAlert = departManagerErrorAlert;
    this.departmentDropDown = departmentDropDown;
    this.departmentErrorAlert = departmentErrorAlert;
    this.departmentLabel = departmentLabel;
    this.departmentManagerLabel = departmentManagerLabel;
    this.departmentManagerName = departmentManagerName;
    this.departmentManagerRequired = departmentManagerRequired;
    this.dobLayout = dobLayout;
    this.employeeIdEdit = employeeIdEdit;
    this.employeeIdErrorAlert = employeeIdErrorAlert;
    this.employeeIdLabel = employeeIdLabel;
    this.firstName = firstName;
    this.firstNameEdit = firstNameEdit;
    this.firstNameErrorAlert = firstNameErrorAlert;
    this.incDisclaimer = incDisclaimer;
    this.lastName = lastName;
    this.lastNameEdit = lastNameEdit;
    this.lastNameErrorAlert = lastNameErrorAlert;
    this.llBirthDate = llBirthDate;
    this.llUserSmsMufg = llUserSmsMufg;
    this.progressbar = progressbar;
    this.sendRequestBtn = sendRequestBtn;
    this.ssnEditLayout = ssnEditLayout;
    this.ssnLastFourLabel = ssnLastFourLabel;
    this.ssnTaxIDEdit = ssnTaxIDEdit;
    this.ssnTaxIdErrorAlert = ssnTaxIdErrorAlert;
    this.ssnTaxIdTypeError = ssnTaxIdTypeError;
    this.tvDatePicker = tvDatePicker;
    this.tvSelectSsnTaxid = tvSelectSsnTaxid;
    this.updateProfileInformation = updateProfileInformation;
    this.userRoleDropDown = userRoleDropDown;
    this.userRoleLabel = userRoleLabel;
    this.employeeTxtInput = employeeTxtInput;
    this.firstNameTxtInput = firstNameTxtInput;
    this.lastNameTxtInput = lastNameTxtInput;
    this.socialNumberTxtInput = socialNumberTxtInput;
    this.taxIdTxtInput = taxIdTxtInput;
    this.tilUserTitle = tilUserTitle;
    this.titleTxtInput = titleTxtInput;
    this.updatePersonalDetailBtn = updatePersonalDetailBtn;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTxtUserRole = editTxtUserRole;
  }

  @NonNull
  public static FragmentUpdateProfileInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so inflateInternal uses its default; with attachToRoot false the
    // returned root view is not yet added to root, which then only serves to give the view its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only because the fixed layout id yields a binding of this class; pointing the
    // id at a different layout would make the cast throw ClassCastException at run time.
    return (FragmentUpdateProfileInformationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_profile_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateProfileInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null component, which in turn fixes root to
    // null and attachToRoot to false, so the view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unlike the four-argument overload, root and attachToRoot cannot be chosen here; they are
    // always null and false.
    return (FragmentUpdateProfileInformationFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_profile_information_fragment, null, false, component);
  }

  public static FragmentUpdateProfileInformationFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one handed to a fragment after creation;
    // the component is null as in the inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpdateProfileInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so the cast assumes the view was inflated from
    // fragment_update_profile_information_fragment; a view from any other layout cannot yield this
    // type.
    return (FragmentUpdateProfileInformationFragmentBinding)bind(component, view, R.layout.fragment_update_profile_information_fragment);
  }

  @Nullable
  public UpdateProfileInformationViewModel getModel() {
    // Returns whatever setModel last stored in mModel, and null before any call.
    return mModel;
  }

  /**
   * getModel only reads mModel, so an implementation that does not store its argument there leaves
   * getModel returning null; passing null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable UpdateProfileInformationViewModel model);
}
