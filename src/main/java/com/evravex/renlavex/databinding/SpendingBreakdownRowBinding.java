/*
 * Declares the data-binding type for the spending breakdown row, exposing its amount, display and
 * arrow views, a colour view, and a bindable CategoryItem. Callers inflate or bind through the
 * static methods, which delegate to ViewDataBinding and return whatever concrete binding the
 * data-binding mapper registers for this layout. The item is read through getItem and written only
 * through the abstract setItem, which a subclass implements to schedule the views' refresh.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

import breakdown.CategoryItem;

public abstract class SpendingBreakdownRowBinding extends ViewDataBinding {
    public final RenlaVexTextView itemAmount;
    public final View itemColor;
    public final RenlaVexTextView itemDisplay;
    /**
     * Holds the last item passed to setItem and stays null until then; subclasses assign it in
     * setItem.
     */
    protected CategoryItem mItem;
    public final ImageView moreArrow;

    /**
     * Delegates to the deprecated two-argument overload with a null component.
     */
    public static SpendingBreakdownRowBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SpendingBreakdownRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static SpendingBreakdownRowBinding bind(View view, Object obj) {
        // ViewDataBinding.bind resolves the binding class registered for this layout id, so the
        // cast holds as long as the layout has a generated binding of this type.
        return (SpendingBreakdownRowBinding) ViewDataBinding.bind(obj, view, R.layout.spending_breakdown_row);
    }

    @Deprecated
    public static SpendingBreakdownRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates through the data-binding library so the returned object is the generated
        // binding for this layout, not a plain View.
        return (SpendingBreakdownRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.spending_breakdown_row, viewGroup, attachToParent, obj);
    }

    /**
     * Passes no parent, so the row is not attached and receives no layout parameters from a
     * parent.
     */
    public static SpendingBreakdownRowBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SpendingBreakdownRowBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SpendingBreakdownRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.spending_breakdown_row, null, false, obj);
    }

    /**
     * The subclass supplies the four views from its mapped bindings array; localFieldCount is the
     * number of observable fields the binding tracks.
     */
    public SpendingBreakdownRowBinding(Object obj, View view, int localFieldCount, RenlaVexTextView renlaVexTextView, View view2, RenlaVexTextView renlaVexTextView2, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.itemAmount = renlaVexTextView;
        this.itemColor = view2;
        this.itemDisplay = renlaVexTextView2;
        this.moreArrow = imageView;
    }

    public CategoryItem getItem() {
        return this.mItem;
    }

    public abstract void setItem(CategoryItem categoryItem);
}
