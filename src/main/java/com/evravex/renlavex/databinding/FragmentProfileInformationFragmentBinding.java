/*
 * Gives typed access to the views of the fragment_profile_information_fragment layout, whose root
 * is a ScrollView. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up each required child by ID in a fixed order, stops at the first one absent and throws
 * naming it, and otherwise hands the found views to the constructor. Several field names differ
 * from the IDs that fill them, three IDs are looked up twice so two fields share one view, and a
 * few children are only checked for presence. The constructor sets emailAddressText to the same
 * view as addressText.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class FragmentProfileInformationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with its own argument cast to ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from R.id.birthDateLabel.
   */
  @NonNull
  public final RenlaVexTextView actionText;

  @NonNull
  public final RenlaVexTextView addressText;

  @NonNull
  public final RenlaVexTextView buildingText;

  @NonNull
  public final RenlaVexTextView cityText;

  @NonNull
  public final RenlaVexTextView countryText;

  @NonNull
  public final RenlaVexTextView dateOfBirthText;

  /**
   * Filled from R.id.departmentLabel, the same ID used for departmentLabel, so both fields refer
   * to one view object.
   */
  @NonNull
  public final RenlaVexTextView emailText;

  /**
   * Filled from R.id.departmentManagerLabel, so it is the same view object as
   * departmentManagerLabel.
   */
  @NonNull
  public final RenlaVexTextView employmentText;

  /**
   * Filled from R.id.email.
   */
  @NonNull
  public final RenlaVexTextView extraText;

  /**
   * Filled from R.id.employeeIdLabel, so it is the same view object as employeeIdLabel.
   */
  @NonNull
  public final RenlaVexTextView flatText;

  /**
   * Filled from R.id.first_name.
   */
  @NonNull
  public final RenlaVexTextView footerText;

  /**
   * Filled from R.id.homePhoneNumberLabel.
   */
  @NonNull
  public final RenlaVexTextView headingText;

  /**
   * Filled from R.id.lastName.
   */
  @NonNull
  public final RenlaVexTextView incomeText;

  @NonNull
  public final RenlaVexTextView lastText;

  /**
   * Filled from R.id.name_text.
   */
  @NonNull
  public final RenlaVexTextView nameText;

  @NonNull
  public final RenlaVexTextView nationalityText;

  /**
   * Filled from R.id.note_text.
   */
  @NonNull
  public final RenlaVexTextView noteText;

  @NonNull
  public final RenlaVexTextView occupationText;

  @NonNull
  public final RenlaVexTextView phoneText;

  @NonNull
  public final RenlaVexTextView postcodeText;

  @NonNull
  public final RenlaVexTextView referenceText;

  /**
   * Filled from R.id.fragmentProfileInformationFragmentRenlaVexTextView.
   */
  @NonNull
  public final RenlaVexTextView statusText;

  @NonNull
  public final RenlaVexTextView streetText;

  /**
   * Filled from R.id.labelOne.
   */
  @NonNull
  public final RenlaVexTextView subheadingText;

  /**
   * Filled from R.id.userRoleLabel.
   */
  @NonNull
  public final RenlaVexTextView typeText;

  /**
   * Filled from R.id.workPhoneNumberLabel.
   */
  @NonNull
  public final RenlaVexTextView valueText;

  /**
   * Declared as TextView, and bind casts to TextView, so any TextView subclass with this ID passes
   * the lookup.
   */
  @NonNull
  public final TextView cellPhoneLabel;

  @NonNull
  public final RenlaVexTextView cellPhoneText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView dateOfBirthLabel;

  /**
   * Shares its view object with emailText, since both come from R.id.departmentLabel; text set
   * through either field changes the same view.
   */
  @NonNull
  public final RenlaVexTextView departmentLabel;

  /**
   * Shares its view object with employmentText, since both come from R.id.departmentManagerLabel.
   */
  @NonNull
  public final RenlaVexTextView departmentManagerLabel;

  @NonNull
  public final RenlaVexTextView departmentManagerText;

  @NonNull
  public final RenlaVexTextView departmentText;

  @NonNull
  public final RenlaVexTextView detailText;

  @NonNull
  public final RenlaVexTextView emailLabel;

  /**
   * Shares its view object with flatText, since both come from R.id.employeeIdLabel.
   */
  @NonNull
  public final RenlaVexTextView employeeIdLabel;

  @NonNull
  public final RenlaVexTextView employeeIdText;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final RenlaVexTextView firstNameText;

  @NonNull
  public final TextView homePhoneLabel;

  @NonNull
  public final RenlaVexTextView homePhoneText;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final RenlaVexTextView lastNameText;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView roleLabel;

  @NonNull
  public final RenlaVexTextView roleText;

  @NonNull
  public final TextView taxIdLabel;

  @NonNull
  public final RenlaVexTextView taxIdText;

  @NonNull
  public final TextView workNumLabel;

  @NonNull
  public final RenlaVexTextView workNumText;

  /** The same views under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexTextView emailAddressText;

  /**
   * Stores each argument as given, with no null or type check of its own; only bind ensures that
   * every reference is a view found in the layout.
   */
  public FragmentProfileInformationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RenlaVexTextView actionText, @NonNull RenlaVexTextView addressText,
      @NonNull RenlaVexTextView buildingText, @NonNull RenlaVexTextView cityText,
      @NonNull RenlaVexTextView countryText, @NonNull RenlaVexTextView dateOfBirthText,
      @NonNull RenlaVexTextView emailText, @NonNull RenlaVexTextView employmentText,
      @NonNull RenlaVexTextView extraText, @NonNull RenlaVexTextView flatText,
      @NonNull RenlaVexTextView footerText, @NonNull RenlaVexTextView headingText,
      @NonNull RenlaVexTextView incomeText, @NonNull RenlaVexTextView lastText,
      @NonNull RenlaVexTextView nameText, @NonNull RenlaVexTextView nationalityText,
      @NonNull RenlaVexTextView noteText, @NonNull RenlaVexTextView occupationText,
      @NonNull RenlaVexTextView phoneText, @NonNull RenlaVexTextView postcodeText,
      @NonNull RenlaVexTextView referenceText, @NonNull RenlaVexTextView statusText,
      @NonNull RenlaVexTextView streetText, @NonNull RenlaVexTextView subheadingText,
      @NonNull RenlaVexTextView typeText, @NonNull RenlaVexTextView valueText, @NonNull TextView cellPhoneLabel, @NonNull RenlaVexTextView cellPhoneText, @NonNull TextView contactText, @NonNull TextView dateOfBirthLabel, @NonNull RenlaVexTextView departmentLabel, @NonNull RenlaVexTextView departmentManagerLabel, @NonNull RenlaVexTextView departmentManagerText, @NonNull RenlaVexTextView departmentText, @NonNull RenlaVexTextView detailText, @NonNull RenlaVexTextView emailLabel, @NonNull RenlaVexTextView employeeIdLabel, @NonNull RenlaVexTextView employeeIdText, @NonNull TextView firstNameLabel, @NonNull RenlaVexTextView firstNameText, @NonNull TextView homePhoneLabel, @NonNull RenlaVexTextView homePhoneText, @NonNull TextView lastNameLabel, @NonNull RenlaVexTextView lastNameText, @NonNull TextView personalText, @NonNull TextView profileText, @NonNull TextView roleLabel, @NonNull RenlaVexTextView roleText, @NonNull TextView taxIdLabel, @NonNull RenlaVexTextView taxIdText, @NonNull TextView workNumLabel, @NonNull RenlaVexTextView workNumText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.addressText = addressText;
    this.buildingText = buildingText;
    this.cityText = cityText;
    this.countryText = countryText;
    this.dateOfBirthText = dateOfBirthText;
    this.emailText = emailText;
    this.employmentText = employmentText;
    this.extraText = extraText;
    this.flatText = flatText;
    this.footerText = footerText;
    this.headingText = headingText;
    this.incomeText = incomeText;
    this.lastText = lastText;
    this.nameText = nameText;
    this.nationalityText = nationalityText;
    this.noteText = noteText;
    this.occupationText = occupationText;
    this.phoneText = phoneText;
    this.postcodeText = postcodeText;
    this.referenceText = referenceText;
    this.statusText = statusText;
    this.streetText = streetText;
    this.subheadingText = subheadingText;
    this.typeText = typeText;
    this.valueText = valueText;
    this.cellPhoneLabel = cellPhoneLabel;
    this.cellPhoneText = cellPhoneText;
    this.contactText = contactText;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.departmentLabel = departmentLabel;
    this.departmentManagerLabel = departmentManagerLabel;
    this.departmentManagerText = departmentManagerText;
    this.departmentText = departmentText;
    this.detailText = detailText;
    this.emailLabel = emailLabel;
    this.employeeIdLabel = employeeIdLabel;
    this.employeeIdText = employeeIdText;
    this.firstNameLabel = firstNameLabel;
    this.firstNameText = firstNameText;
    this.homePhoneLabel = homePhoneLabel;
    this.homePhoneText = homePhoneText;
    this.lastNameLabel = lastNameLabel;
    this.lastNameText = lastNameText;
    this.personalText = personalText;
    this.profileText = profileText;
    this.roleLabel = roleLabel;
    this.roleText = roleText;
    this.taxIdLabel = taxIdLabel;
    this.taxIdText = taxIdText;
    this.workNumLabel = workNumLabel;
    this.workNumText = workNumText;
    // emailAddressText and addressText are one object, so text set through either field appears in
    // the view with ID addressText.
    this.emailAddressText = addressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived LayoutParams for the root, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInformationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the ScrollView root itself rather than the parent;
    // a non-null parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile_information_fragment, parent, false);
    if (attachToParent) {
      // The root joins parent before bind runs, so if bind throws the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInformationFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    // Some children are only checked for presence and not kept.
    int id;
    // Lookups run in statement order, and each miss jumps past the return with id holding the ID
    // just tried. For example, if R.id.cityText is absent, the three lookups before it succeed, id
    // is left at R.id.cityText, the views already found are dropped, and the message ends with
    // that ID's resource name.
    missingId: {
      id = R.id.birthDateLabel;
      // If findChildViewById returns an object of another class, the cast throws ClassCastException instead
      // of the missing-view error.
      RenlaVexTextView actionText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.addressText;
      RenlaVexTextView addressText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.buildingText;
      RenlaVexTextView buildingText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (buildingText == null) {
        break missingId;
      }

      id = R.id.cityText;
      RenlaVexTextView cityText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.countryText;
      RenlaVexTextView countryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.dateOfBirthText;
      RenlaVexTextView dateOfBirthText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthText == null) {
        break missingId;
      }

      // Checked for presence only; the view is stored in no field, yet its absence still makes
      // bind throw.
      id = R.id.fragmentProfileInformationFragmentRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // R.id.departmentLabel is looked up here for emailText and again near the end for
      // departmentLabel; if it is absent, this earlier lookup is the one reported.
      id = R.id.departmentLabel;
      RenlaVexTextView emailText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // First of two lookups of R.id.departmentManagerLabel; the second fills
      // departmentManagerLabel with the same view.
      id = R.id.departmentManagerLabel;
      RenlaVexTextView employmentText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (employmentText == null) {
        break missingId;
      }

      id = R.id.email;
      RenlaVexTextView extraText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // First of two lookups of R.id.employeeIdLabel; the second fills employeeIdLabel with the
      // same view.
      id = R.id.employeeIdLabel;
      RenlaVexTextView flatText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.first_name;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.homePhoneNumberLabel;
      RenlaVexTextView headingText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // The include is fetched as a plain View, since it is passed on below rather than stored.
      id = R.id.inc_disclaimer;
      View disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }
      // The included view goes to LayoutDisclaimerNewBinding.bind, and the binding it returns is
      // not kept in any field of this class.
      LayoutDisclaimerNewBinding.bind(disclaimerView);

      id = R.id.lastName;
      RenlaVexTextView incomeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      // Both LinearLayouts are required but not stored, so removing either from the layout makes
      // bind throw even though no field refers to it.
      id = R.id.fragmentProfileInformationFragmentLinearLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentProfileInformationFragmentLinearLayout2;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lastText;
      RenlaVexTextView lastText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.name_text;
      RenlaVexTextView nameText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nationalityText;
      RenlaVexTextView nationalityText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (nationalityText == null) {
        break missingId;
      }

      id = R.id.note_text;
      RenlaVexTextView noteText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.occupationText;
      RenlaVexTextView occupationText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (occupationText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      RenlaVexTextView phoneText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.postcodeText;
      RenlaVexTextView postcodeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (postcodeText == null) {
        break missingId;
      }

      id = R.id.referenceText;
      RenlaVexTextView referenceText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      // Presence-only check, like the progress bar after it; neither view reaches the constructor.
      id = R.id.fragmentProfileInformationFragmentRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.progressbar;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Despite its field name, statusText is the view with this generated-looking ID.
      id = R.id.fragmentProfileInformationFragmentRenlaVexTextView;
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.streetText;
      RenlaVexTextView streetText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.labelOne;
      RenlaVexTextView subheadingText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      id = R.id.userRoleLabel;
      RenlaVexTextView typeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.workPhoneNumberLabel;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // From here to the last lookup, each field is filled from the ID of the same name.
      id = R.id.cellPhoneLabel;
      TextView cellPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneLabel == null) {
        break missingId;
      }

      id = R.id.cellPhoneText;
      RenlaVexTextView cellPhoneText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneText == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      // Same ID as the emailText lookup, so it returns that same view; this null check only
      // repeats the earlier one.
      id = R.id.departmentLabel;
      RenlaVexTextView departmentLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
        break missingId;
      }

      // Returns the view already held in employmentText.
      id = R.id.departmentManagerLabel;
      RenlaVexTextView departmentManagerLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (departmentManagerLabel == null) {
        break missingId;
      }

      id = R.id.departmentManagerText;
      RenlaVexTextView departmentManagerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (departmentManagerText == null) {
        break missingId;
      }

      id = R.id.departmentText;
      RenlaVexTextView departmentText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.detailText;
      RenlaVexTextView detailText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      RenlaVexTextView emailLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      // Returns the view already held in flatText.
      id = R.id.employeeIdLabel;
      RenlaVexTextView employeeIdLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (employeeIdLabel == null) {
        break missingId;
      }

      id = R.id.employeeIdText;
      RenlaVexTextView employeeIdText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (employeeIdText == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      RenlaVexTextView firstNameText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.homePhoneLabel;
      TextView homePhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homePhoneLabel == null) {
        break missingId;
      }

      id = R.id.homePhoneText;
      RenlaVexTextView homePhoneText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (homePhoneText == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      RenlaVexTextView lastNameText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.personalText;
      TextView personalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      id = R.id.profileText;
      TextView profileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.roleLabel;
      TextView roleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.roleText;
      RenlaVexTextView roleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.taxIdLabel;
      TextView taxIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taxIdLabel == null) {
        break missingId;
      }

      id = R.id.taxIdText;
      RenlaVexTextView taxIdText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (taxIdText == null) {
        break missingId;
      }

      id = R.id.workNumLabel;
      TextView workNumLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workNumLabel == null) {
        break missingId;
      }

      id = R.id.workNumText;
      RenlaVexTextView workNumText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (workNumText == null) {
        break missingId;
      }

      // Many arguments share the type RenlaVexTextView, so they must follow the constructor's
      // parameter order exactly; swapping two would still compile but bind the wrong views. The
      // ScrollView cast runs only after every lookup has passed, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentProfileInformationFragmentBinding((ScrollView) rootView, actionText,
          addressText, buildingText, cityText, countryText, dateOfBirthText, emailText,
          employmentText, extraText, flatText, footerText, headingText, incomeText, lastText,
          nameText, nationalityText, noteText, occupationText, phoneText, postcodeText,
          referenceText, statusText, streetText, subheadingText, typeText, valueText, cellPhoneLabel, cellPhoneText, contactText, dateOfBirthLabel, departmentLabel, departmentManagerLabel, departmentManagerText, departmentText, detailText, emailLabel, employeeIdLabel, employeeIdText, firstNameLabel, firstNameText, homePhoneLabel, homePhoneText, lastNameLabel, lastNameText, personalText, profileText, roleLabel, roleText, taxIdLabel, taxIdText, workNumLabel, workNumText);
    }
    // getResourceName turns the last ID tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
