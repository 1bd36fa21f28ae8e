/*
 * Holds typed references to the views of the expense_report_row layout and to the ReportListItem
 * bound to it. The views include three status LinearLayouts (statusLoading, statusEndResults,
 * statusNoResults) and the txnCell ConstraintLayout. The constructor only stores the view
 * references it is handed, and a concrete subclass supplies setItem and does the binding work. The
 * static inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.expense_report_row, and they fill in the default DataBindingComponent when the caller
 * passes none.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.ReportListItem;

public abstract class ExpenseReportRowBinding extends ViewDataBinding {

    @NonNull
    public final RenlaVexTextView endResultLastUpdated;

    @NonNull
    public final ImageView endResultNoData;

    @NonNull
    public final RenlaVexTextView endResultStatus;

    @NonNull
    public final LinearLayout statusEndResults;

    @NonNull
    public final LinearLayout statusLoading;

    @NonNull
    public final LinearLayout statusNoResults;

    @NonNull
    public final RenlaVexTextView transAmount;

    @NonNull
    public final ImageView transMore;

    @NonNull
    public final RenlaVexTextView transPrimary;

    @NonNull
    public final RenlaVexTextView transSecondary;

    @NonNull
    public final RenlaVexTextView transStatus;

    @NonNull
    public final RenlaVexTextView tvStatusLoadingTxt;

    /**
     * In the shown subclass this is written only by setItem, so getItem returns null until an item
     * has been set.
     */
    @Bindable
    protected ReportListItem mItem;

    @NonNull
    public final ConstraintLayout txnCell;

    /**
     * _localFieldCount is handed straight to ViewDataBinding. Each view argument is stored
     * unchanged in a public final field, so callers reach the views without findViewById.
     */
    public ExpenseReportRowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RenlaVexTextView endResultLastUpdated,
            ImageView endResultNoData,
            RenlaVexTextView endResultStatus,
            LinearLayout statusEndResults,
            LinearLayout statusLoading,
            LinearLayout statusNoResults,
            RenlaVexTextView transAmount,
            ImageView transMore,
            RenlaVexTextView transPrimary,
            RenlaVexTextView transSecondary,
            RenlaVexTextView transStatus,
            RenlaVexTextView tvStatusLoadingTxt,
            ConstraintLayout txnCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endResultLastUpdated = endResultLastUpdated;
        this.endResultNoData = endResultNoData;
        this.endResultStatus = endResultStatus;
        this.statusEndResults = statusEndResults;
        this.statusLoading = statusLoading;
        this.statusNoResults = statusNoResults;
        this.transAmount = transAmount;
        this.transMore = transMore;
        this.transPrimary = transPrimary;
        this.transSecondary = transSecondary;
        this.transStatus = transStatus;
        this.tvStatusLoadingTxt = tvStatusLoadingTxt;
        this.txnCell = txnCell;
    }

    /**
     * Implementations store the item and schedule a rebind; a null item is allowed.
     */
    public abstract void setItem(@Nullable ReportListItem item);

    @Nullable
    public ReportListItem getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent view.
     */
    public static ExpenseReportRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root is only used to
     * shape the row's layout params.
     */
    public static ExpenseReportRowBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpenseReportRowBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.expense_report_row, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the row is not added to any view.
     */
    @Deprecated
    public static ExpenseReportRowBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.expense_report_row,
                null,
                false,
                component);
    }

    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static ExpenseReportRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpenseReportRowBinding bind(View view, Object component) {
        // Passing R.layout.expense_report_row makes the data binding lookup build the binding for
        // this layout, which is then cast to this type.
        return (ExpenseReportRowBinding)bind(component, view, R.layout.expense_report_row);
    }
}
