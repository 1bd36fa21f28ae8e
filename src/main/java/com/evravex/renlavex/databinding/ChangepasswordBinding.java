/*
 * Declares the views and model slot of the password-change layout for data binding. A concrete
 * subclass supplies setModel and the binding logic, while this class keeps one final field per
 * view and the protected mModel that getModel returns. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding's bind for the changepassword layout,
 * using DataBindingUtil's default component when none is given. topBar is itself a
 * DashboardtopBinding, so the included top bar's views are reached through that nested binding.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.changepassword.ChangePasswordViewModel;

public abstract class ChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton btnCancel;

  @NonNull
  public final RenlaVexButton btnSavechangepwd;

  @NonNull
  public final RenlaVexTextView errormessage1;

  @NonNull
  public final RenlaVexTextView errormessage2;

  @NonNull
  public final RenlaVexEditTextView etCfmpwd;

  @NonNull
  public final RenlaVexEditTextView etCurrent;

  @NonNull
  public final RenlaVexEditTextView etNewpwd;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout relativeLayout9;

  @NonNull
  public final LinearLayout rlTopcontainer;

  @NonNull
  public final RenlaVexTextView textView5;

  @NonNull
  public final DashboardtopBinding topBar;

  @NonNull
  public final RenlaVexTextView tvConfmpassHeading;

  @NonNull
  public final RenlaVexTextView tvCurrpassHeading;

  @NonNull
  public final RenlaVexTextView tvNewpassHeading;

  /**
   * Protected so an implementing subclass can store the model passed to setModel; getModel returns
   * null until one is stored.
   */
  protected ChangePasswordViewModel mModel;

  public ChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RenlaVexButton btnCancel, @NonNull RenlaVexButton btnSavechangepwd,
      @NonNull RenlaVexTextView errormessage1, @NonNull RenlaVexTextView errormessage2,
      @NonNull RenlaVexEditTextView etCfmpwd, @NonNull RenlaVexEditTextView etCurrent,
      @NonNull RenlaVexEditTextView etNewpwd, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout relativeLayout9, @NonNull LinearLayout rlTopcontainer,
      @NonNull RenlaVexTextView textView5, @NonNull DashboardtopBinding topBar,
      @NonNull RenlaVexTextView tvConfmpassHeading,
      @NonNull RenlaVexTextView tvCurrpassHeading, @NonNull RenlaVexTextView tvNewpassHeading) {
    // _bindingComponent and _localFieldCount go straight to ViewDataBinding; this constructor only
    // stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSavechangepwd = btnSavechangepwd;
    this.errormessage1 = errormessage1;
    this.errormessage2 = errormessage2;
    this.etCfmpwd = etCfmpwd;
    this.etCurrent = etCurrent;
    this.etNewpwd = etNewpwd;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressBar = progressBar;
    this.relativeLayout9 = relativeLayout9;
    this.rlTopcontainer = rlTopcontainer;
    this.textView5 = textView5;
    this.topBar = topBar;
    this.tvConfmpassHeading = tvConfmpassHeading;
    this.tvCurrpassHeading = tvCurrpassHeading;
    this.tvNewpassHeading = tvNewpassHeading;
  }

  /**
   * Abstract because storing the model and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setModel(@Nullable ChangePasswordViewModel model);

  @Nullable
  public ChangePasswordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflate overloads differ only in parent, attachment and component; all inflate the
    // changepassword layout.
    return ViewDataBinding.<ChangepasswordBinding>inflateInternal(inflater, R.layout.changepassword, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangepasswordBinding>inflateInternal(inflater, R.layout.changepassword, root, attachToRoot, component);
  }

  @NonNull
  public static ChangepasswordBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of a changepassword layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout id is cast, so a binding of another
    // class throws ClassCastException here.
    return (ChangepasswordBinding)bind(component, view, R.layout.changepassword);
  }
}
