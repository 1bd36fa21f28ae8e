/*
 * Declares the typed handles for R.layout.details_row, a row with title and detail text views,
 * plus a bindable DetailItem slot. A concrete subclass stores the item through setItem, and
 * getItem returns what was last stored. Instances come from the inflate overloads or from bind,
 * which route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.details_row.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

import details.DetailItem;

public abstract class DetailsRowBinding extends ViewDataBinding {

    @NonNull

    public final RenlaVexTextView detailText;

    @NonNull

    public final RenlaVexTextView titleText;

    @Bindable
    protected DetailItem mItem;

    /**
     * Views arrive already located and are stored once. The base class receives the count of
     * observable local fields the subclass will track.
     */
    public DetailsRowBinding(Object _bindingComponent, View _root,
                                int _localFieldCount
            , RenlaVexTextView detailText
            , RenlaVexTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.titleText = titleText;
    }

    /**
     * Implementations set mItem. The parameter is nullable, so they must handle a row cleared with
     * null.
     */
    public abstract void setItem(@Nullable DetailItem item);

    @Nullable
    public DetailItem getItem() {
        return mItem;
    }

    @NonNull
    public static DetailsRowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Touches the data binding mapper before inflating.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component through to the four-argument overload, which inflates
        // R.layout.details_row under root.
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * This resolves to the (LayoutInflater, Object) overload with a null component, so the row is
     * inflated without a parent and is not attached.
     */
    @NonNull
    public static DetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches the data binding mapper before inflating.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @NonNull
    @Deprecated
    public static DetailsRowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<DetailsRowBinding>inflateInternal(
                inflater, R.layout.details_row, null, false, component);
    }


    @NonNull
    @Deprecated
    public static DetailsRowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot goes to the inflater unchanged. The inflater adds the row to root only when
        // root is non-null.
        return ViewDataBinding.<DetailsRowBinding>inflateInternal(
                inflater, R.layout.details_row, root, attachToRoot, component);
    }


    /**
     * For a view already inflated from R.layout.details_row. It passes a null component to the
     * two-argument overload.
     */
    public static DetailsRowBinding bind(@NonNull View view) {
        // Touches the data binding mapper before binding.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DetailsRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (DetailsRowBinding) bind(component, view, R.layout.details_row);
    }
}
