/*
 * Declares the typed view fields for the fragment_update_credit_limit layout and the static
 * factories that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_update_credit_limit. The library then returns the concrete subclass, whose
 * constructor fills these final fields. The non-deprecated overloads first fetch the default
 * component and then delegate with a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class FragmentUpdateCreditLimitBinding extends ViewDataBinding {
  public final RenlaVexTextView commentsHeading;

  public final RenlaVexTextView creditEditHeading;

  public final RenlaVexEditTextView creditUpdateComments;

  public final RelativeLayout llCreditLimit;

  public final RelativeLayout llTempCreditLimit;

  public final ProgressBar progressBar;

  public final FrameLayout progressLoader;

  public final RenlaVexButton reqTempLimit;

  public final RenlaVexTextView tempCreditEditHeading;

  public final RenlaVexTextView tempCreditExpHeading;

  public final RenlaVexTextView tempCreditLimit;

  public final RenlaVexTextView tempLimit;

  public final RenlaVexTextView tempLimitExpiry;

  public final RenlaVexTextView tempLimitText;

  public final RenlaVexTextView updateCardText;

  public final RenlaVexEditTextView updateCreditBox;

  /**
   * Each view is stored once and never reassigned; _localFieldCount is forwarded to the superclass
   * as the number of observed data slots.
   */
  public FragmentUpdateCreditLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexTextView commentsHeading, RenlaVexTextView creditEditHeading,
      RenlaVexEditTextView creditUpdateComments, RelativeLayout llCreditLimit,
      RelativeLayout llTempCreditLimit, ProgressBar progressBar, FrameLayout progressLoader,
      RenlaVexButton reqTempLimit, RenlaVexTextView tempCreditEditHeading,
      RenlaVexTextView tempCreditExpHeading, RenlaVexTextView tempCreditLimit,
      RenlaVexTextView tempLimit, RenlaVexTextView tempLimitExpiry,
      RenlaVexTextView tempLimitText, RenlaVexTextView updateCardText,
      RenlaVexEditTextView updateCreditBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsHeading = commentsHeading;
    this.creditEditHeading = creditEditHeading;
    this.creditUpdateComments = creditUpdateComments;
    this.llCreditLimit = llCreditLimit;
    this.llTempCreditLimit = llTempCreditLimit;
    this.progressBar = progressBar;
    this.progressLoader = progressLoader;
    this.reqTempLimit = reqTempLimit;
    this.tempCreditEditHeading = tempCreditEditHeading;
    this.tempCreditExpHeading = tempCreditExpHeading;
    this.tempCreditLimit = tempCreditLimit;
    this.tempLimit = tempLimit;
    this.tempLimitExpiry = tempLimitExpiry;
    this.tempLimitText = tempLimitText;
    this.updateCardText = updateCardText;
    this.updateCreditBox = updateCreditBox;
  }

  public static FragmentUpdateCreditLimitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so that its mapper is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // null becomes the component argument of the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentUpdateCreditLimitBinding inflate(LayoutInflater inflater) {
    // touches DataBindingUtil so that its mapper is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (LayoutInflater, Object) overload, so the view is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentUpdateCreditLimitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view,
    // following LayoutInflater rules.
    return ViewDataBinding.<FragmentUpdateCreditLimitBinding>inflateInternal(inflater, R.layout.fragment_update_credit_limit, root, attachToRoot, component)
      ;
  }

  @Deprecated
  public static FragmentUpdateCreditLimitBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentUpdateCreditLimitBinding>inflateInternal(inflater, R.layout.fragment_update_credit_limit, null, false, component)
      ;
  }

  public static FragmentUpdateCreditLimitBinding bind(View view) {
    // touches DataBindingUtil so that its mapper is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpdateCreditLimitBinding bind(View view, Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id; the cast assumes the
    // view was laid out from fragment_update_credit_limit.
    return (FragmentUpdateCreditLimitBinding)bind(component, view, R.layout.fragment_update_credit_limit);
  }
}
