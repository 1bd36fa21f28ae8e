/*
 * Exposes the views of R.layout.transaction_filter to code that shows the transaction filter,
 * along with two values that are pushed straight into views when set. The constructor stores every
 * view handed to it, then looks up four more under the root by id: three amount-range check boxes
 * and the text view for the filter names. setAmountList and setFiltersText keep their argument for
 * the matching getter and update those looked-up views at once. Nothing else in the class re-reads
 * these values, so editing the list afterwards changes no view until the setter runs again. The
 * static factories resolve to R.layout.transaction_filter in the same way as the terms bindings.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

/**
 * Holds direct references to the views of R.layout.transaction_filter. Its two values, the amount
 * ranges and the checked filters' names, show in their views when set; checkbox state and the
 * selected-filter list are set by code that holds this binding.
 */
public abstract class TransactionFilterBinding extends ViewDataBinding {
    public final RenlaVexButton btnApplyFilter;

    public final RenlaVexCheckBox cbDeclined;

    public final RenlaVexCheckBox cbPending;

    public final RenlaVexCheckBox cbPosted;

    public final RenlaVexCheckBox cbRange1000Old;

    public final RenlaVexCheckBox cbRange1001Old;

    public final RenlaVexCheckBox cbRange2001Old;

    public final LinearLayout clFilterView;

    public final ConstraintLayout clHeader;

    public final RenlaVexTextView filterBy;

    public final RenlaVexTextView filterClear;

    public final RenlaVexTextView filterTitle;

    public final ConstraintLayout llFilter;

    public final RecyclerView rlSelectedFilters;

    public final RenlaVexTextView tvAvailableFilter;

    public final RenlaVexTextView tvAvailableFilterSection;

    public final RenlaVexTextView tvClearAll;

    public final RenlaVexTextView tvSelectCategorySpinner;

    public final RenlaVexTextView tvStatus;

    public final RenlaVexTextView tvTransactionAmountRange;

    public final RenlaVexTextView tvTransactionCategory;

    public final LinearLayout txnRangeLayout;

    public final View view;

    public final View view1;

    /**
     * The four views looked up by id at the end are not constructor parameters; each is null if no
     * view with that id lies under _root.
     */
    public TransactionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RenlaVexButton btnApplyFilter, RenlaVexCheckBox cbDeclined, RenlaVexCheckBox cbPending,
        RenlaVexCheckBox cbPosted, RenlaVexCheckBox cbRange1000Old, RenlaVexCheckBox cbRange1001Old,
        RenlaVexCheckBox cbRange2001Old, LinearLayout clFilterView, ConstraintLayout clHeader,
        RenlaVexTextView filterBy, RenlaVexTextView filterClear, RenlaVexTextView filterTitle,
        ConstraintLayout llFilter, RecyclerView rlSelectedFilters, RenlaVexTextView tvAvailableFilter,
        RenlaVexTextView tvAvailableFilterSection, RenlaVexTextView tvClearAll,
        RenlaVexTextView tvSelectCategorySpinner, RenlaVexTextView tvStatus,
        RenlaVexTextView tvTransactionAmountRange, RenlaVexTextView tvTransactionCategory,
        LinearLayout txnRangeLayout, View view, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilter = btnApplyFilter;
        this.cbDeclined = cbDeclined;
        this.cbPending = cbPending;
        this.cbPosted = cbPosted;
        this.cbRange1000Old = cbRange1000Old;
        this.cbRange1001Old = cbRange1001Old;
        this.cbRange2001Old = cbRange2001Old;
        this.clFilterView = clFilterView;
        this.clHeader = clHeader;
        this.filterBy = filterBy;
        this.filterClear = filterClear;
        this.filterTitle = filterTitle;
        this.llFilter = llFilter;
        this.rlSelectedFilters = rlSelectedFilters;
        this.tvAvailableFilter = tvAvailableFilter;
        this.tvAvailableFilterSection = tvAvailableFilterSection;
        this.tvClearAll = tvClearAll;
        this.tvSelectCategorySpinner = tvSelectCategorySpinner;
        this.tvStatus = tvStatus;
        this.tvTransactionAmountRange = tvTransactionAmountRange;
        this.tvTransactionCategory = tvTransactionCategory;
        this.txnRangeLayout = txnRangeLayout;
        this.view = view;
        this.view1 = view1;
        this.amountRange1 = _root.findViewById(R.id.amountRange1);
        this.amountRange2 = _root.findViewById(R.id.amountRange2);
        this.amountRange3 = _root.findViewById(R.id.amountRange3);
        this.filtersTextView = _root.findViewById(R.id.filtersText);
    }

    /** The three amount range boxes (the account's metadata ranges), found under the root by id. */
    public final RenlaVexCheckBox amountRange1;

    public final RenlaVexCheckBox amountRange2;

    public final RenlaVexCheckBox amountRange3;

    /**
     * Private, so callers change this view only through setFiltersText.
     */
    private final android.widget.TextView filtersTextView;

    /**
     * Kept by reference as passed; only setAmountList uses it to fill the boxes.
     */
    private java.util.List<com.evravex.renlavex.data.TransactionAmountFilter> amountList;

    private String filtersText;

    public java.util.List<com.evravex.renlavex.data.TransactionAmountFilter> getAmountList() {
        return amountList;
    }

    /** Each box shows one range, in the list's order ("$1000 - $5000", or "> $5000" with no upper bound); a box without a range is hidden. */
    public void setAmountList(java.util.List<com.evravex.renlavex.data.TransactionAmountFilter> amountList) {
        this.amountList = amountList;
        // The array order fixes which entry each box shows: amountRange1 gets index 0,
        // amountRange2 index 1 and amountRange3 index 2.
        RenlaVexCheckBox[] boxes = {amountRange1, amountRange2, amountRange3};
        for (int i = 0; i < boxes.length; i++) {
            // Example: a two-entry list shows boxes 1 and 2 with their entries' text and hides box
            // 3. A null or empty list hides all three, and entries past the third are not shown.
            boolean shown = amountList != null && i < amountList.size();
            boxes[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            // Text comes from the entry's currencyRange with "$" as the symbol; hidden boxes keep
            // whatever text they had before.
            if (shown) boxes[i].setText(amountList.get(i).currencyRange("$"));
        }
    }

    /**
     * Returns the last string passed to setFiltersText, not the view's current text, which other
     * code could have changed.
     */
    public String getFiltersText() {
        return filtersText;
    }

    /** The names of the checked filters, comma separated. */
    public void setFiltersText(String filtersText) {
        // The field and the view are set together so the getter and the shown text agree; a null
        // string leaves the view with empty text.
        this.filtersText = filtersText;
        filtersTextView.setText(filtersText);
    }

    public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TransactionFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_filter, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses no parent and attachToRoot false; the caller must attach binding.getRoot().
     */
    public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TransactionFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_filter, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from R.layout.transaction_filter, using the default binding
     * component.
     */
    public static TransactionFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionFilterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (TransactionFilterBinding)bind(bindingComponent, view, R.layout.transaction_filter);
    }
}
