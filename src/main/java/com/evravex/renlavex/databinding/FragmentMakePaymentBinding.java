/*
 * Holds typed, final references to the views of the fragment_make_payment layout. These cover the
 * payment-date and payment-amount radio choices with their row containers, the status and error
 * texts, the payment account rows, the terms rows, the pay checkbox and the submit button. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_make_payment,
 * and every bind overload ends in ViewDataBinding.bind against the same layout id. The overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent. A subclass such
 * as FragmentMakePaymentBindingImpl finds the views and passes them all to the constructor, which
 * only stores them.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;
import com.evravex.renlavex.views.SpendlabsEditText;

/**
 * Abstract: the public final fields are filled once by a subclass constructor and cannot be
 * reassigned afterwards, so callers can keep view references for the life of the binding.
 */
public abstract class FragmentMakePaymentBinding extends ViewDataBinding {

    public final RenlaVexButton btnMakePayment;

    public final RenlaVexCheckBox cbPay;

    public final RenlaVexTextView currentBalanceStatus;

    public final SpendlabsEditText etAmount;

    /**
     * Holds the binding of the included disclaimer layout, not a raw view.
     * FragmentMakePaymentBindingImpl passes null here when the include's root is not found in the
     * inflated tree, so callers must allow for null.
     */
    public final LayoutDisclaimerBinding incDisclaimer;

    public final RenlaVexTextView lastStmtBalanceStatus;

    public final LinearLayout llChooseOtherDate;

    public final LinearLayout llChooseOtherDate1;

    public final LinearLayout llCurrentBalance;

    public final LinearLayout llDatePicker;

    public final LinearLayout llDueDate;

    public final LinearLayout llLastStatement;

    public final LinearLayout llMinimumAmount;

    public final LinearLayout llOtherAmount;

    public final LinearLayout llOtherDate;

    public final LinearLayout llPaymentAccount;

    public final RenlaVexTextView minimumAmountStatus;

    public final RenlaVexTextView otherAmountStatus;

    public final RenlaVexRadioButton rbCurrentBalance;

    public final RenlaVexRadioButton rbDueDate;

    public final RenlaVexRadioButton rbLastStatement;

    public final RenlaVexRadioButton rbMinimumAmount;

    public final RenlaVexRadioButton rbOtherAmount;

    public final RenlaVexRadioButton rbOtherDate;

    public final RenlaVexTextView termsConditionText;

    public final RenlaVexTextView tvAddPaymentAccount;

    public final RenlaVexTextView tvChooseAmountHeader;

    public final RenlaVexTextView tvChooseDate;

    public final RenlaVexTextView tvCurrentBalance;

    /**
     * Typed as FontAwesomeTextView rather than RenlaVexTextView like the neighbouring text fields,
     * so code that treats all text fields alike must not cast this one to RenlaVexTextView.
     */
    public final FontAwesomeTextView tvDatePicker;

    public final RenlaVexTextView tvDiffDate;

    public final RenlaVexTextView tvErrorAmount;

    public final RenlaVexTextView tvErrorDate;

    public final RenlaVexTextView tvErrorPaymentAccount;

    public final RenlaVexTextView tvLastStmtBalance;

    public final RenlaVexTextView tvMinPaymentDue;

    public final RenlaVexTextView tvPaymentAccount;

    public final RenlaVexTextView tvPaymentDudate;

    public final RenlaVexTextView tvPaymentScheduled;

    public final RenlaVexTextView tvPaymentSource;

    public final RenlaVexTextView tvTNCInfo;

    public final RenlaVexTextView tvTNCView;

    /**
     * Only stores the given views. The argument order must match the subclass's super call
     * exactly: many parameters share a type, so a swapped pair of same-typed arguments would still
     * compile but wire the wrong view to a field.
     */
    public FragmentMakePaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RenlaVexButton btnMakePayment, RenlaVexCheckBox cbPay,
        RenlaVexTextView currentBalanceStatus, SpendlabsEditText etAmount,
        LayoutDisclaimerBinding incDisclaimer, RenlaVexTextView lastStmtBalanceStatus,
        LinearLayout llChooseOtherDate, LinearLayout llChooseOtherDate1,
        LinearLayout llCurrentBalance, LinearLayout llDatePicker, LinearLayout llDueDate,
        LinearLayout llLastStatement, LinearLayout llMinimumAmount, LinearLayout llOtherAmount,
        LinearLayout llOtherDate, LinearLayout llPaymentAccount, RenlaVexTextView minimumAmountStatus,
        RenlaVexTextView otherAmountStatus, RenlaVexRadioButton rbCurrentBalance,
        RenlaVexRadioButton rbDueDate, RenlaVexRadioButton rbLastStatement,
        RenlaVexRadioButton rbMinimumAmount, RenlaVexRadioButton rbOtherAmount,
        RenlaVexRadioButton rbOtherDate, RenlaVexTextView termsConditionText,
        RenlaVexTextView tvAddPaymentAccount, RenlaVexTextView tvChooseAmountHeader,
        RenlaVexTextView tvChooseDate, RenlaVexTextView tvCurrentBalance,
        FontAwesomeTextView tvDatePicker, RenlaVexTextView tvDiffDate,
        RenlaVexTextView tvErrorAmount, RenlaVexTextView tvErrorDate,
        RenlaVexTextView tvErrorPaymentAccount, RenlaVexTextView tvLastStmtBalance,
        RenlaVexTextView tvMinPaymentDue, RenlaVexTextView tvPaymentAccount,
        RenlaVexTextView tvPaymentDudate, RenlaVexTextView tvPaymentScheduled,
        RenlaVexTextView tvPaymentSource, RenlaVexTextView tvTNCInfo,
        RenlaVexTextView tvTNCView) {
        // _localFieldCount sizes the base class's table of observed fields.
        // FragmentMakePaymentBindingImpl passes 0, so no observable fields are registered for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMakePayment = btnMakePayment;
        this.cbPay = cbPay;
        this.currentBalanceStatus = currentBalanceStatus;
        this.etAmount = etAmount;
        this.incDisclaimer = incDisclaimer;
        this.lastStmtBalanceStatus = lastStmtBalanceStatus;
        this.llChooseOtherDate = llChooseOtherDate;
        this.llChooseOtherDate1 = llChooseOtherDate1;
        this.llCurrentBalance = llCurrentBalance;
        this.llDatePicker = llDatePicker;
        this.llDueDate = llDueDate;
        this.llLastStatement = llLastStatement;
        this.llMinimumAmount = llMinimumAmount;
        this.llOtherAmount = llOtherAmount;
        this.llOtherDate = llOtherDate;
        this.llPaymentAccount = llPaymentAccount;
        this.minimumAmountStatus = minimumAmountStatus;
        this.otherAmountStatus = otherAmountStatus;
        this.rbCurrentBalance = rbCurrentBalance;
        this.rbDueDate = rbDueDate;
        this.rbLastStatement = rbLastStatement;
        this.rbMinimumAmount = rbMinimumAmount;
        this.rbOtherAmount = rbOtherAmount;
        this.rbOtherDate = rbOtherDate;
        this.termsConditionText = termsConditionText;
        this.tvAddPaymentAccount = tvAddPaymentAccount;
        this.tvChooseAmountHeader = tvChooseAmountHeader;
        this.tvChooseDate = tvChooseDate;
        this.tvCurrentBalance = tvCurrentBalance;
        this.tvDatePicker = tvDatePicker;
        this.tvDiffDate = tvDiffDate;
        this.tvErrorAmount = tvErrorAmount;
        this.tvErrorDate = tvErrorDate;
        this.tvErrorPaymentAccount = tvErrorPaymentAccount;
        this.tvLastStmtBalance = tvLastStmtBalance;
        this.tvMinPaymentDue = tvMinPaymentDue;
        this.tvPaymentAccount = tvPaymentAccount;
        this.tvPaymentDudate = tvPaymentDudate;
        this.tvPaymentScheduled = tvPaymentScheduled;
        this.tvPaymentSource = tvPaymentSource;
        this.tvTNCInfo = tvTNCInfo;
        this.tvTNCView = tvTNCView;
    }

    /**
     * Shortcut that supplies the default DataBindingComponent and then takes the same path as the
     * four-argument overload.
     */
    public static FragmentMakePaymentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMakePaymentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and builds the binding for its root. When
        // attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_make_payment, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view starts detached and gets no layout parameters from a
     * container until it is added to one.
     */
    public static FragmentMakePaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMakePaymentBinding inflate(LayoutInflater inflater,
        Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<FragmentMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_make_payment, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from fragment_make_payment, using the default
     * component.
     */
    public static FragmentMakePaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMakePaymentBinding bind(View view, Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding
        // type; the layout id tells it which binding to build.
        return (FragmentMakePaymentBinding)bind(component, view, R.layout.fragment_make_payment);
    }
}
