/*
 * Holds typed references to the views of the activity_add_payer layout, so callers reach each
 * widget through a field instead of a lookup by id. A concrete subclass maps the layout's views
 * into an array and passes them to the constructor in a fixed parameter order. The constructor
 * stores them and then finds two more sections under the root by id. The static inflate overloads
 * build the views from the layout, and the bind overloads attach to a tree that already exists;
 * each one ends in ViewDataBinding's inflateInternal or bind, keyed by the same layout id.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.evravex.renlavex.R;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddPayerBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton btnAddPayment;

  @NonNull
  public final RenlaVexCheckBox cbDefault;

  @NonNull
  public final RenlaVexEditTextView etABARouting;

  @NonNull
  public final RenlaVexEditTextView etAccountName;

  @NonNull
  public final RenlaVexEditTextView etAccountNickname;

  @NonNull
  public final RenlaVexEditTextView etBankAccount;

  @NonNull
  public final RenlaVexEditTextView etConfirmBank;

  @NonNull
  public final NestedScrollView homeLayout;

  /**
   * Null when the disclaimer view is absent from the inflated tree, because the subclass wraps
   * that view in a LayoutDisclaimerBinding only when it finds it; check before use.
   */
  @Nullable
  public final LayoutDisclaimerBinding incDisclaimer;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llBankAccountEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RenlaVexRadioButton radioChecking;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RenlaVexRadioButton radioSaving;

  @NonNull
  public final TextInputLayout tlABARouting;

  @NonNull
  public final TextInputLayout tlAccountName;

  @NonNull
  public final TextInputLayout tlAccountNickname;

  @NonNull
  public final TextInputLayout tlBankAccount;

  @NonNull
  public final TextInputLayout tlConfirmBankAccount;

  /**
   * Same rule as incDisclaimer: null unless the topbar view was found and wrapped in a
   * DashboardtopBinding.
   */
  @Nullable
  public final DashboardtopBinding topbar;

  @NonNull
  public final RenlaVexTextView tvBankAccountLastfour;

  @NonNull
  public final RenlaVexTextView tvEdit;

  @NonNull
  public final RenlaVexTextView tvScreenTitle;

  @NonNull
  public final TextView privacyPolicyTV;

  @NonNull
  public final RecyclerView searchResultRv;

  /** The bank connection section, found under the root by id. */
  public final android.view.View clBankConnection;

  /** The no-data section shown when a search finds no bank, found under the root by id. */
  public final android.view.View noDataParentCl;

  /**
   * Receives each view by position, so the order here must stay in step with the casts in the
   * subclass. The subclass passes zero for _localFieldCount.
   */
  public ActivityAddPayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton btnAddPayment, RenlaVexCheckBox cbDefault,
      RenlaVexEditTextView etABARouting, RenlaVexEditTextView etAccountName,
      RenlaVexEditTextView etAccountNickname, RenlaVexEditTextView etBankAccount,
      RenlaVexEditTextView etConfirmBank, NestedScrollView homeLayout,
      LayoutDisclaimerBinding incDisclaimer, LinearLayout llBankAccount,
      LinearLayout llBankAccountEdit, ProgressBar progressBar, RenlaVexRadioButton radioChecking,
      RadioGroup radioGroup, RenlaVexRadioButton radioSaving, TextInputLayout tlABARouting,
      TextInputLayout tlAccountName, TextInputLayout tlAccountNickname,
      TextInputLayout tlBankAccount, TextInputLayout tlConfirmBankAccount,
      DashboardtopBinding topbar, RenlaVexTextView tvBankAccountLastfour,
      RenlaVexTextView tvEdit, RenlaVexTextView tvScreenTitle, TextView privacyPolicyTV, RecyclerView searchResultRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPayment = btnAddPayment;
    this.cbDefault = cbDefault;
    this.etABARouting = etABARouting;
    this.etAccountName = etAccountName;
    this.etAccountNickname = etAccountNickname;
    this.etBankAccount = etBankAccount;
    this.etConfirmBank = etConfirmBank;
    this.homeLayout = homeLayout;
    this.incDisclaimer = incDisclaimer;
    this.llBankAccount = llBankAccount;
    this.llBankAccountEdit = llBankAccountEdit;
    this.progressBar = progressBar;
    this.radioChecking = radioChecking;
    this.radioGroup = radioGroup;
    this.radioSaving = radioSaving;
    this.tlABARouting = tlABARouting;
    this.tlAccountName = tlAccountName;
    this.tlAccountNickname = tlAccountNickname;
    this.tlBankAccount = tlBankAccount;
    this.tlConfirmBankAccount = tlConfirmBankAccount;
    this.topbar = topbar;
    this.tvBankAccountLastfour = tvBankAccountLastfour;
    this.tvEdit = tvEdit;
    this.tvScreenTitle = tvScreenTitle;
    this.privacyPolicyTV = privacyPolicyTV;
    this.searchResultRv = searchResultRv;
    // Unlike the fields above, these two are not passed in. findViewById searches _root and its
    // descendants and yields null when no view carries the id, so both fields may be null even
    // though the other views are annotated non-null.
    this.clBankConnection = _root.findViewById(R.id.clBankConnection);
    this.noDataParentCl = _root.findViewById(R.id.noDataParentCl);
  }

  /**
   * The two-argument call with null resolves to the overload that takes an Object component, so
   * the tree is inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityAddPayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true the inflated tree is also added to root; otherwise root only
   * supplies layout parameters. The component passed on is null.
   */
  @NonNull
  public static ActivityAddPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_payer and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityAddPayerBinding>inflateInternal(inflater, R.layout.activity_add_payer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAddPayerBinding>inflateInternal(inflater, R.layout.activity_add_payer, null, false, component);
  }

  public static ActivityAddPayerBinding bind(@NonNull View view) {
    // Passes a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddPayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind is keyed by R.layout.activity_add_payer, so the view should be
    // the root of a tree inflated from that layout; the cast narrows the general binding it
    // returns.
    return (ActivityAddPayerBinding)bind(component, view, R.layout.activity_add_payer);
  }
}
