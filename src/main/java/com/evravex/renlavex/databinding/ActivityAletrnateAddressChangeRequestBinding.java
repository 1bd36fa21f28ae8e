/*
 * Holds typed references to the views of the activity_aletrnate_address_change_request layout so
 * callers can reach them without looking them up by id. A caller gets an instance from one of the
 * static inflate methods, which build the view tree, or from bind, which wraps a view that is
 * already inflated. All of these end in ViewDataBinding, which creates the concrete subclass. That
 * subclass then passes each view into the constructor, which stores it in a final field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;

/**
 * Declares fields only and no variables, so there is no setter or getter for data. Every field is
 * fixed once the constructor has run.
 */
public abstract class ActivityAletrnateAddressChangeRequestBinding extends ViewDataBinding {
  public final RenlaVexTextView addComments;

  public final RenlaVexTextView addressLineOne;

  public final RenlaVexEditTextView addressLineOneUpdate;

  public final RenlaVexTextView addressLineThree;

  public final RenlaVexEditTextView addressLineThreeUpdate;

  public final RenlaVexTextView addressLineTwo;

  public final RenlaVexEditTextView addressLineTwoUpdate;

  public final RenlaVexButton applyBtn;

  public final RenlaVexTextView city;

  public final RenlaVexEditTextView cityUpdate;

  public final RenlaVexEditTextView commentsUpdate;

  public final RenlaVexTextView contactInfo;

  public final RenlaVexTextView contactInfoHeading;

  public final RenlaVexTextView country;

  public final RenlaVexTextView countryUpdateDown;

  public final LinearLayout fragmentContactInfoChangeRequest;

  public final RenlaVexButton sendRequestBtn;

  /**
   * The view parameters follow the alphabetical order of the field names, not their position in
   * the layout. A subclass must pass its views in exactly this order, because fields of the same
   * type can be swapped without any compile error. For example, the RenlaVexTextView values for
   * city and contactInfo could be exchanged unnoticed.
   */
  public ActivityAletrnateAddressChangeRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexTextView addComments, RenlaVexTextView addressLineOne,
      RenlaVexEditTextView addressLineOneUpdate, RenlaVexTextView addressLineThree,
      RenlaVexEditTextView addressLineThreeUpdate, RenlaVexTextView addressLineTwo,
      RenlaVexEditTextView addressLineTwoUpdate, RenlaVexButton applyBtn, RenlaVexTextView city,
      RenlaVexEditTextView cityUpdate, RenlaVexEditTextView commentsUpdate,
      RenlaVexTextView contactInfo, RenlaVexTextView contactInfoHeading,
      RenlaVexTextView country, RenlaVexTextView countryUpdateDown,
      LinearLayout fragmentContactInfoChangeRequest, RenlaVexButton sendRequestBtn) {
    // _localFieldCount is the number of observable slots that the binding tracks. The address
    // subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addComments = addComments;
    this.addressLineOne = addressLineOne;
    this.addressLineOneUpdate = addressLineOneUpdate;
    this.addressLineThree = addressLineThree;
    this.addressLineThreeUpdate = addressLineThreeUpdate;
    this.addressLineTwo = addressLineTwo;
    this.addressLineTwoUpdate = addressLineTwoUpdate;
    this.applyBtn = applyBtn;
    this.city = city;
    this.cityUpdate = cityUpdate;
    this.commentsUpdate = commentsUpdate;
    this.contactInfo = contactInfo;
    this.contactInfoHeading = contactInfoHeading;
    this.country = country;
    this.countryUpdateDown = countryUpdateDown;
    this.fragmentContactInfoChangeRequest = fragmentContactInfoChangeRequest;
    this.sendRequestBtn = sendRequestBtn;
  }

  /**
   * Uses the default DataBindingComponent, so a caller only has to supply the parent view and the
   * attach flag.
   */
  @NonNull
  public static ActivityAletrnateAddressChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAletrnateAddressChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only to work out the layout params for the top view.
    return ViewDataBinding.<ActivityAletrnateAddressChangeRequestBinding>inflateInternal(inflater, R.layout.activity_aletrnate_address_change_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAletrnateAddressChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAletrnateAddressChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityAletrnateAddressChangeRequestBinding>inflateInternal(inflater, R.layout.activity_aletrnate_address_change_request, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree.
   */
  public static ActivityAletrnateAddressChangeRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAletrnateAddressChangeRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top view of this same layout, because the result is cast to this
    // binding type.
    return (ActivityAletrnateAddressChangeRequestBinding)bind(component, view, R.layout.activity_aletrnate_address_change_request);
  }
}
