/*
 * Declares the data-binding type for R.layout.fragment_card_profile: typed references to the card
 * profile views, plus static inflate and bind entry points. All inflate and bind overloads route
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the result to this type. Most views are passed into the constructor. The
 * seven action and address-container views are instead found with findViewById on the root inside
 * the constructor, so they can be null.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class FragmentCardProfileBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView actionTypeText;

  @NonNull
  public final RenlaVexTextView addressInfo;

  @NonNull
  public final RenlaVexTextView alternateAddress;

  @NonNull
  public final RenlaVexTextView alternateAddressChange;

  @NonNull
  public final RenlaVexTextView alternateAddressValue;

  @NonNull
  public final RenlaVexTextView birthDate;

  @NonNull
  public final RenlaVexTextView birthDateValue;

  @NonNull
  public final RenlaVexTextView cardDeliveryAddress;

  @NonNull
  public final RenlaVexTextView cardDeliveryAddressChangeRequest;

  @NonNull
  public final RenlaVexTextView cardDeliveryAddressValue;

  @NonNull
  public final RenlaVexTextView cardLastFourText;

  @NonNull
  public final RenlaVexTextView cardProfile;

  @NonNull
  public final LinearLayout cardProfileActivity;

  @NonNull
  public final RenlaVexTextView cellPhone;

  @NonNull
  public final RenlaVexTextView cellPhoneValue;

  @NonNull
  public final ImageView closeActionCard;

  @NonNull
  public final RenlaVexTextView contactInfo;

  @NonNull
  public final RenlaVexTextView contactInfoChangeRequest;

  @NonNull
  public final RenlaVexTextView correspondenceAddress;

  @NonNull
  public final RenlaVexTextView correspondenceAddressChangeRequest;

  @NonNull
  public final RenlaVexTextView correspondenceAddressValue;

  @NonNull
  public final RenlaVexTextView email;

  @NonNull
  public final RenlaVexTextView emailValue;

  @NonNull
  public final RenlaVexTextView empId;

  @NonNull
  public final RenlaVexTextView empIdValue;

  @NonNull
  public final ImageView greenTick;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RenlaVexTextView homePhone;

  @NonNull
  public final RenlaVexTextView homePhoneExtension;

  @NonNull
  public final RenlaVexTextView homePhoneExtensionValue;

  @NonNull
  public final RenlaVexTextView homePhoneValue;

  /**
   * Nested binding for an included disclaimer layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutDisclaimerBinding incDisclaimer;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final RenlaVexTextView nameOnCard;

  @NonNull
  public final RenlaVexTextView nameOnCardValue;

  @NonNull
  public final RenlaVexTextView personalInfo;

  @NonNull
  public final RenlaVexTextView profileTypeText;

  @NonNull
  public final ImageView redWarning;

  @NonNull
  public final RenlaVexTextView socialSecurityNo;

  @NonNull
  public final RenlaVexTextView socialSecurityNoValue;

  @NonNull
  public final RenlaVexTextView statementDeliveryAddress;

  @NonNull
  public final RenlaVexTextView statementDeliveryAddressChangeRequest;

  @NonNull
  public final RenlaVexTextView statementDeliveryAddressValue;

  @NonNull
  public final RenlaVexTextView workAddress;

  @NonNull
  public final RenlaVexTextView workAddressChangeRequest;

  @NonNull
  public final RenlaVexTextView workAddressValue;

  /** The spend and security options and the five address rows that the card profile screen clicks. */
  public final RenlaVexTextView addCardSpend;

  public final RenlaVexTextView changeSecurityInfo;

  /**
   * The five containers are looked up by the underscore ids fl_home_address_container,
   * fl_alternate_address_container, fl_business_address_container, fl_card_address_container and
   * fl_statement_address_container.
   */
  public final FrameLayout flHomeAddressContainer;

  public final FrameLayout flAlternateAddressContainer;

  public final FrameLayout flBusinessAddressContainer;

  public final FrameLayout flCardAddressContainer;

  public final FrameLayout flStatementAddressContainer;

  /**
   * Called by the concrete binding with views already resolved. Parameters are positional, and
   * most share the type RenlaVexTextView, so a reordering still compiles but binds the wrong
   * views. _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  public FragmentCardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView actionTypeText, RenlaVexTextView addressInfo,
      RenlaVexTextView alternateAddress, RenlaVexTextView alternateAddressChange,
      RenlaVexTextView alternateAddressValue, RenlaVexTextView birthDate,
      RenlaVexTextView birthDateValue, RenlaVexTextView cardDeliveryAddress,
      RenlaVexTextView cardDeliveryAddressChangeRequest,
      RenlaVexTextView cardDeliveryAddressValue, RenlaVexTextView cardLastFourText,
      RenlaVexTextView cardProfile, LinearLayout cardProfileActivity, RenlaVexTextView cellPhone,
      RenlaVexTextView cellPhoneValue, ImageView closeActionCard, RenlaVexTextView contactInfo,
      RenlaVexTextView contactInfoChangeRequest, RenlaVexTextView correspondenceAddress,
      RenlaVexTextView correspondenceAddressChangeRequest,
      RenlaVexTextView correspondenceAddressValue, RenlaVexTextView email,
      RenlaVexTextView emailValue, RenlaVexTextView empId, RenlaVexTextView empIdValue,
      ImageView greenTick, View headerDivider, RenlaVexTextView homePhone,
      RenlaVexTextView homePhoneExtension, RenlaVexTextView homePhoneExtensionValue,
      RenlaVexTextView homePhoneValue, LayoutDisclaimerBinding incDisclaimer,
      LinearLayout llActionLayout, RenlaVexTextView nameOnCard, RenlaVexTextView nameOnCardValue,
      RenlaVexTextView personalInfo, RenlaVexTextView profileTypeText, ImageView redWarning,
      RenlaVexTextView socialSecurityNo, RenlaVexTextView socialSecurityNoValue,
      RenlaVexTextView statementDeliveryAddress,
      RenlaVexTextView statementDeliveryAddressChangeRequest,
      RenlaVexTextView statementDeliveryAddressValue, RenlaVexTextView workAddress,
      RenlaVexTextView workAddressChangeRequest, RenlaVexTextView workAddressValue) {
    // Java requires the super call first; only after it are the fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTypeText = actionTypeText;
    this.addressInfo = addressInfo;
    this.alternateAddress = alternateAddress;
    this.alternateAddressChange = alternateAddressChange;
    this.alternateAddressValue = alternateAddressValue;
    this.birthDate = birthDate;
    this.birthDateValue = birthDateValue;
    this.cardDeliveryAddress = cardDeliveryAddress;
    this.cardDeliveryAddressChangeRequest = cardDeliveryAddressChangeRequest;
    this.cardDeliveryAddressValue = cardDeliveryAddressValue;
    this.cardLastFourText = cardLastFourText;
    this.cardProfile = cardProfile;
    this.cardProfileActivity = cardProfileActivity;
    this.cellPhone = cellPhone;
    this.cellPhoneValue = cellPhoneValue;
    this.closeActionCard = closeActionCard;
    this.contactInfo = contactInfo;
    this.contactInfoChangeRequest = contactInfoChangeRequest;
    this.correspondenceAddress = correspondenceAddress;
    this.correspondenceAddressChangeRequest = correspondenceAddressChangeRequest;
    this.correspondenceAddressValue = correspondenceAddressValue;
    this.email = email;
    this.emailValue = emailValue;
    this.empId = empId;
    this.empIdValue = empIdValue;
    this.greenTick = greenTick;
    this.headerDivider = headerDivider;
    this.homePhone = homePhone;
    this.homePhoneExtension = homePhoneExtension;
    this.homePhoneExtensionValue = homePhoneExtensionValue;
    this.homePhoneValue = homePhoneValue;
    this.incDisclaimer = incDisclaimer;
    this.llActionLayout = llActionLayout;
    this.nameOnCard = nameOnCard;
    this.nameOnCardValue = nameOnCardValue;
    this.personalInfo = personalInfo;
    this.profileTypeText = profileTypeText;
    this.redWarning = redWarning;
    this.socialSecurityNo = socialSecurityNo;
    this.socialSecurityNoValue = socialSecurityNoValue;
    this.statementDeliveryAddress = statementDeliveryAddress;
    this.statementDeliveryAddressChangeRequest = statementDeliveryAddressChangeRequest;
    this.statementDeliveryAddressValue = statementDeliveryAddressValue;
    this.workAddress = workAddress;
    this.workAddressChangeRequest = workAddressChangeRequest;
    this.workAddressValue = workAddressValue;
    // Unlike the fields above, these are resolved from _root here. findViewById searches _root and
    // its descendants, returns null if the id is absent, and throws ClassCastException if the
    // found view does not match the field type.
    this.addCardSpend = _root.findViewById(R.id.addCardSpend);
    this.changeSecurityInfo = _root.findViewById(R.id.changeSecurityInfo);
    this.flHomeAddressContainer = _root.findViewById(R.id.fl_home_address_container);
    this.flAlternateAddressContainer = _root.findViewById(R.id.fl_alternate_address_container);
    this.flBusinessAddressContainer = _root.findViewById(R.id.fl_business_address_container);
    this.flCardAddressContainer = _root.findViewById(R.id.fl_card_address_container);
    this.flStatementAddressContainer = _root.findViewById(R.id.fl_statement_address_container);
  }

  /**
   * Ends in the deprecated overload with no parent, no attachment and the default binding component.
   */
  @NonNull
  public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil, or
    // null if none was set; the deprecated overloads accept a null component.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, mapper);
  }

  /**
   * Forwards with the default binding component. Unlike the single-argument overload, this one passes
   * root and attachToRoot through.
   */
  @NonNull
  public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component lookup as the single-argument overload.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Lands in the four-argument deprecated overload. The same preconditions on root and
    // attachToRoot apply as for LayoutInflater inflation.
    return inflate(inflater, root, attachToRoot, mapper);
  }

  @Nullable
  @Deprecated
  public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attach=false, so the returned binding's root is not in any
    // hierarchy yet. The result is cast to this abstract type, and the method is marked @Nullable.
    return (FragmentCardProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_profile, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above but forwards the caller's parent and attach flag to
    // inflateInternal.
    return (FragmentCardProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_profile, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  @NonNull
  public static FragmentCardProfileBinding bind(@NonNull View view) {
    // Same default-component pattern as inflate, here for a view that is already inflated.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, mapper);
  }

  @Nullable
  @Deprecated
  public static FragmentCardProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives R.layout.fragment_card_profile so it can produce the binding
    // for this layout from the given view; the result is cast to this type and may be null.
    return (FragmentCardProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_card_profile);
  }
}
