/*
 * Holds typed references to the views of the activity_address_info_change_request layout. The
 * three address lines, city, zip code and comments each get a text view, an edit field and an
 * error text view. Country and state use text views where the others have edit fields, and there
 * are also an apply button and a send button. A subclass maps the layout's views and passes them
 * to the constructor in a fixed order, and the constructor only stores them. The static inflate
 * overloads build the tree from the layout and the bind overloads attach to an existing one; each
 * ends in ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class ActivityAddressInfoChangeRequestBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView addComments;

  @NonNull
  public final LinearLayout addCommentsLayout;

  @NonNull
  public final RenlaVexTextView addressLineOne;

  @NonNull
  public final RenlaVexEditTextView addressLineOneUpdate;

  @NonNull
  public final RenlaVexTextView addressLineOneUpdateError;

  @NonNull
  public final RenlaVexTextView addressLineThree;

  @NonNull
  public final RenlaVexEditTextView addressLineThreeUpdate;

  @NonNull
  public final RenlaVexTextView addressLineThreeUpdateError;

  @NonNull
  public final RenlaVexTextView addressLineTwo;

  @NonNull
  public final RenlaVexEditTextView addressLineTwoUpdate;

  @NonNull
  public final RenlaVexTextView addressLineTwoUpdateError;

  @NonNull
  public final RenlaVexTextView addressTypeText;

  @NonNull
  public final RenlaVexButton applyBtn;

  @NonNull
  public final RenlaVexTextView city;

  @NonNull
  public final RenlaVexEditTextView cityUpdate;

  @NonNull
  public final RenlaVexTextView cityUpdateError;

  @NonNull
  public final RenlaVexEditTextView commentsUpdate;

  @NonNull
  public final RenlaVexTextView commentsUpdateError;

  @NonNull
  public final RenlaVexTextView contactInfoHeading;

  @NonNull
  public final RenlaVexTextView country;

  @NonNull
  public final RenlaVexTextView countryError;

  /**
   * A RenlaVexTextView rather than an edit field, unlike the other Update members; stateUpdateDown
   * is the same.
   */
  @NonNull
  public final RenlaVexTextView countryUpdateDown;

  /**
   * Receives slot 1 from the subclass. That view is placed by its tag rather than by id, and the
   * subclass clears its tag afterwards.
   */
  @NonNull
  public final LinearLayout fragmentContactInfoChangeRequest;

  /**
   * Null when the disclaimer view is absent, because the subclass wraps it in a
   * LayoutDisclaimerBinding only when it is found.
   */
  @Nullable
  public final LayoutDisclaimerBinding incDisclaimer;

  @NonNull
  public final LinearLayout llWorkAddressRelatedFields;

  @NonNull
  public final RenlaVexButton sendRequestBtn;

  @NonNull
  public final RenlaVexTextView state;

  @NonNull
  public final RenlaVexTextView stateError;

  @NonNull
  public final RenlaVexTextView stateUpdateDown;

  @NonNull
  public final RenlaVexTextView zipCode;

  @NonNull
  public final RenlaVexEditTextView zipCodeUpdate;

  @NonNull
  public final RenlaVexTextView zipCodeUpdateError;

  /**
   * The argument order must match the positional casts in the subclass. Most parameters share
   * RenlaVexTextView or RenlaVexEditTextView, so a swap compiles silently and binds the wrong
   * widget.
   */
  public ActivityAddressInfoChangeRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexTextView addComments, LinearLayout addCommentsLayout,
      RenlaVexTextView addressLineOne, RenlaVexEditTextView addressLineOneUpdate,
      RenlaVexTextView addressLineOneUpdateError, RenlaVexTextView addressLineThree,
      RenlaVexEditTextView addressLineThreeUpdate, RenlaVexTextView addressLineThreeUpdateError,
      RenlaVexTextView addressLineTwo, RenlaVexEditTextView addressLineTwoUpdate,
      RenlaVexTextView addressLineTwoUpdateError, RenlaVexTextView addressTypeText,
      RenlaVexButton applyBtn, RenlaVexTextView city, RenlaVexEditTextView cityUpdate,
      RenlaVexTextView cityUpdateError, RenlaVexEditTextView commentsUpdate,
      RenlaVexTextView commentsUpdateError, RenlaVexTextView contactInfoHeading,
      RenlaVexTextView country, RenlaVexTextView countryError,
      RenlaVexTextView countryUpdateDown, LinearLayout fragmentContactInfoChangeRequest,
      LayoutDisclaimerBinding incDisclaimer, LinearLayout llWorkAddressRelatedFields,
      RenlaVexButton sendRequestBtn, RenlaVexTextView state, RenlaVexTextView stateError,
      RenlaVexTextView stateUpdateDown, RenlaVexTextView zipCode,
      RenlaVexEditTextView zipCodeUpdate, RenlaVexTextView zipCodeUpdateError) {
    // The subclass passes zero for _localFieldCount, so no observable fields are tracked, and the
    // assignments below keep no other state.
    super(_bindingComponent, _root, _localFieldCount);
    this.addComments = addComments;
    this.addCommentsLayout = addCommentsLayout;
    this.addressLineOne = addressLineOne;
    this.addressLineOneUpdate = addressLineOneUpdate;
    this.addressLineOneUpdateError = addressLineOneUpdateError;
    this.addressLineThree = addressLineThree;
    this.addressLineThreeUpdate = addressLineThreeUpdate;
    this.addressLineThreeUpdateError = addressLineThreeUpdateError;
    this.addressLineTwo = addressLineTwo;
    this.addressLineTwoUpdate = addressLineTwoUpdate;
    this.addressLineTwoUpdateError = addressLineTwoUpdateError;
    this.addressTypeText = addressTypeText;
    this.applyBtn = applyBtn;
    this.city = city;
    this.cityUpdate = cityUpdate;
    this.cityUpdateError = cityUpdateError;
    this.commentsUpdate = commentsUpdate;
    this.commentsUpdateError = commentsUpdateError;
    this.contactInfoHeading = contactInfoHeading;
    this.country = country;
    this.countryError = countryError;
    this.countryUpdateDown = countryUpdateDown;
    this.fragmentContactInfoChangeRequest = fragmentContactInfoChangeRequest;
    this.incDisclaimer = incDisclaimer;
    this.llWorkAddressRelatedFields = llWorkAddressRelatedFields;
    this.sendRequestBtn = sendRequestBtn;
    this.state = state;
    this.stateError = stateError;
    this.stateUpdateDown = stateUpdateDown;
    this.zipCode = zipCode;
    this.zipCodeUpdate = zipCodeUpdate;
    this.zipCodeUpdateError = zipCodeUpdateError;
  }

  @NonNull
  public static ActivityAddressInfoChangeRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The two-argument call with null resolves to the overload that takes an Object component, so
    // the tree is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAddressInfoChangeRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters. Either way the component passed on is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressInfoChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_address_info_change_request and returns its
    // binding typed as this class.
    return ViewDataBinding.<ActivityAddressInfoChangeRequestBinding>inflateInternal(inflater, R.layout.activity_address_info_change_request, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressInfoChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAddressInfoChangeRequestBinding>inflateInternal(inflater, R.layout.activity_address_info_change_request, null, false, component);
  }

  public static ActivityAddressInfoChangeRequestBinding bind(@NonNull View view) {
    // Passes a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddressInfoChangeRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of a tree inflated
    // from activity_address_info_change_request; the cast narrows the general binding returned.
    return (ActivityAddressInfoChangeRequestBinding)bind(component, view, R.layout.activity_address_info_change_request);
  }
}
