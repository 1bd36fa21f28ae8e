/*
 * Declares the data-binding type for the activity_pin_authentication layout: a final field per
 * view, the bound PinAuthScreenViewModel, and static factories. The inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and they
 * cast whatever binding the data binding library returns to this type. setModel is abstract;
 * ActivityPinAuthenticationBindingImpl implements it and fills mModel, which getModel reads back.
 * The overloads that take an Object component are deprecated, and the others forward to them with
 * a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.pinsetup.PinAuthScreenViewModel;
import com.evravex.renlavex.views.FontSpendFitTextView;

public abstract class ActivityPinAuthenticationBinding extends ViewDataBinding {
  public final Barrier barrierBottom;

  public final RenlaVexButton btnPinConfirm;

  public final RenlaVexEditTextView etConpc;

  public final RenlaVexEditTextView etNewpc;

  public final RenlaVexTextView forgotPasscode;

  /**
   * Binding of the included disclaimer layout; the Impl constructor passes null here when the
   * include's view was not found, so callers must allow for null.
   */
  public final LayoutDisclaimerNewBinding incDisclaimer;

  public final LinearLayout hiddenPanel;

  public final LinearLayout llPasscodeInfo;

  public final ProgressBar progressBar;

  /**
   * Included top bar binding, which is null under the same rule as incDisclaimer.
   */
  public final DashboardtopBinding topBar;

  public final FontSpendFitTextView tvClose;

  public final RenlaVexTextView tvConpasscode;

  public final RenlaVexTextView tvError;

  public final RenlaVexTextView tvHeading;

  public final FontSpendFitTextView tvLockicon;

  public final RenlaVexTextView tvSetupPin;

  public final RenlaVexTextView tvheading1;

  /**
   * Model currently bound; it is null until setModel runs, and the Impl's click handler and
   * executeBindings then treat the screen as having no model.
   */
  protected PinAuthScreenViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 3,
   * one for each LiveData it observes.
   */
  public ActivityPinAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, RenlaVexButton btnPinConfirm, RenlaVexEditTextView etConpc,
      RenlaVexEditTextView etNewpc, RenlaVexTextView forgotPasscode,
      LinearLayout hiddenPanel, LayoutDisclaimerNewBinding incDisclaimer,
      LinearLayout llPasscodeInfo, ProgressBar progressBar, DashboardtopBinding topBar,
      FontSpendFitTextView tvClose, RenlaVexTextView tvConpasscode, RenlaVexTextView tvError,
      RenlaVexTextView tvHeading, FontSpendFitTextView tvLockicon,
      RenlaVexTextView tvSetupPin, RenlaVexTextView tvheading1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btnPinConfirm = btnPinConfirm;
    this.etConpc = etConpc;
    this.etNewpc = etNewpc;
    this.forgotPasscode = forgotPasscode;
    this.hiddenPanel = hiddenPanel;
    this.incDisclaimer = incDisclaimer;
    this.llPasscodeInfo = llPasscodeInfo;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvClose = tvClose;
    this.tvConpasscode = tvConpasscode;
    this.tvError = tvError;
    this.tvHeading = tvHeading;
    this.tvLockicon = tvLockicon;
    this.tvSetupPin = tvSetupPin;
    this.tvheading1 = tvheading1;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind, so the views update on the
   * next binding pass.
   */
  public abstract void setModel(PinAuthScreenViewModel model);

  public PinAuthScreenViewModel getModel() {
    return mModel;
  }

  public static ActivityPinAuthenticationBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the result has
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  public static ActivityPinAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // attachToRoot is forwarded unchanged, so the library decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPinAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library creates for
    // it; the cast assumes that binding is of this type.
    return (ActivityPinAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pin_authentication, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPinAuthenticationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityPinAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pin_authentication, null, false, component);
  }

  public static ActivityPinAuthenticationBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPinAuthenticationBinding bind(View view, Object component) {
    // Binds a view that was already inflated from activity_pin_authentication; the cast relies on
    // the library producing this type for that layout.
    return (ActivityPinAuthenticationBinding) ViewDataBinding.bind(component, view, R.layout.activity_pin_authentication);
  }
}
