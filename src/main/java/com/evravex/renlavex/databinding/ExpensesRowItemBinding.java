package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MerchantLogoView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Transaction;

/**
 * Data binding for a single expenses row that shows a {@link Transaction}.
 */
public abstract class ExpensesRowItemBinding extends ViewDataBinding {

    /**
     * The view fields are final, assigned once in the constructor, and declared in the same order
     * as its parameters, so a new view must go at the matching position in both lists.
     */
    @NonNull
    public final RenlaVexTextView endResultLastUpdated;

    @NonNull
    public final ImageView endResultNoData;

    @NonNull
    public final RenlaVexTextView endResultStatus;

    @NonNull
    public final RenlaVexTextView helpIcon;

    @NonNull
    public final MerchantLogoView merchantLogo;

    @NonNull
    public final LinearLayout statusEndResults;

    @NonNull
    public final LinearLayout statusLoading;

    @NonNull
    public final LinearLayout statusNoResults;

    @NonNull
    public final RenlaVexTextView transAmount;

    @NonNull
    public final ImageView transDispute;

    @NonNull
    public final ImageView transMore;

    @NonNull
    public final RenlaVexTextView transPrimary;

    @NonNull
    public final RenlaVexTextView transSecondary;

    @NonNull
    public final RenlaVexTextView transStatus;

    @NonNull
    public final ImageView transactionTypeIcon;

    @NonNull
    public final RenlaVexTextView tvLoadMsg;

    @NonNull
    public final ConstraintLayout txnCell;

    @NonNull
    public final AppCompatImageView vcLogo;

    /**
     * Holds the row's transaction. It stays null until setItem is called, and in the shown code
     * only the subclass's setItem writes it.
     */
    @Bindable
    protected Transaction mItem;

    /**
     * _localFieldCount is the number of observed fields; the shown subclass passes 0 because it
     * watches none.
     */
    public ExpensesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RenlaVexTextView endResultLastUpdated, ImageView endResultNoData,
                                     RenlaVexTextView endResultStatus, RenlaVexTextView helpIcon, MerchantLogoView merchantLogo,
                                     LinearLayout statusEndResults, LinearLayout statusLoading, LinearLayout statusNoResults,
                                     RenlaVexTextView transAmount, ImageView transDispute, ImageView transMore,
                                     RenlaVexTextView transPrimary, RenlaVexTextView transSecondary, RenlaVexTextView transStatus,
                                     ImageView transactionTypeIcon, RenlaVexTextView tvLoadMsg, ConstraintLayout txnCell,
                                     AppCompatImageView vcLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endResultLastUpdated = endResultLastUpdated;
        this.endResultNoData = endResultNoData;
        this.endResultStatus = endResultStatus;
        this.helpIcon = helpIcon;
        this.merchantLogo = merchantLogo;
        this.statusEndResults = statusEndResults;
        this.statusLoading = statusLoading;
        this.statusNoResults = statusNoResults;
        this.transAmount = transAmount;
        this.transDispute = transDispute;
        this.transMore = transMore;
        this.transPrimary = transPrimary;
        this.transSecondary = transSecondary;
        this.transStatus = transStatus;
        this.transactionTypeIcon = transactionTypeIcon;
        this.tvLoadMsg = tvLoadMsg;
        this.txnCell = txnCell;
        this.vcLogo = vcLogo;
    }

    /**
     * Implementations store the item and schedule a rebind. Null is accepted and binds the row as
     * if the transaction had no data.
     */
    public abstract void setItem(@Nullable Transaction item);

    /**
     * Returns what setItem last stored, which is null before the first call or after
     * setItem(null).
     */
    @Nullable
    public Transaction getItem() {
        return mItem;
    }

    @NonNull
    public static ExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches the data binding mapper so its class is initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the row layout with the given binding component.
     *
     * @param inflater the inflater used to create the views
     * @param root the optional parent of the row
     * @param attachToRoot whether the row is attached to the parent
     * @param component the binding component, may be null
     * @return the binding of the inflated row
     */
    @NonNull
    @Deprecated
    public static ExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout passed in is the one this class binds.
        return (ExpensesRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expenses_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches the data binding mapper so its class is initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates the row layout without a parent, using the given binding component.
     *
     * @param inflater the inflater used to create the views
     * @param component the binding component, may be null
     * @return the binding of the inflated row
     */
    @NonNull
    @Deprecated
    public static ExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExpensesRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expenses_row_item, null, false, component);
    }

    /**
     * The view must be the root of an already inflated expenses_row_item layout.
     */
    public static ExpensesRowItemBinding bind(@NonNull View view) {
        // Touches the data binding mapper so its class is initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Binds an already inflated row view.
     *
     * @param view the root view of the row
     * @param component the binding component, may be null
     * @return the binding of the row
     */
    @NonNull
    @Deprecated
    public static ExpensesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from another layout does not yield this binding type.
        return (ExpensesRowItemBinding) bind(component, view, R.layout.expenses_row_item);
    }
}
