/*
 * Declares typed handles for the three views of layout_category_item_create_row and a bindable
 * String item that the concrete subclass stores. The subclass constructor passes the views in, and
 * they stay fixed. getItem returns the last value given to setItem, which may be null. Each static
 * factory ends in a deprecated overload that calls ViewDataBinding.inflateInternal or bind with
 * this layout id and casts the result, and the non-deprecated overloads supply a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class LayoutCategoryItemCreateRowBinding extends ViewDataBinding {
    @NonNull
    public final RenlaVexTextView controlItem;
    @NonNull
    public final RenlaVexEditTextView controlValue;
    @NonNull
    public final ImageButton removeValue;
    /**
     * Written by the subclass setItem, which stores the value without scheduling a rebind.
     */
    @Bindable
    protected String mItem;

    /**
     * The views come in the order controlItem, controlValue, removeValue, matching the three casts
     * the subclass makes from bindings slots 1 to 3.
     */
    public LayoutCategoryItemCreateRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RenlaVexTextView controlItem
        , RenlaVexEditTextView controlValue
        , ImageButton removeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlItem = controlItem;
        this.controlValue = controlValue;
        this.removeValue = removeValue;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutCategoryItemCreateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutCategoryItemCreateRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutCategoryItemCreateRowBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryItemCreateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true. The cast relies on
        // the binding produced for this layout id being of this type.
        return (LayoutCategoryItemCreateRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_item_create_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryItemCreateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutCategoryItemCreateRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_item_create_row, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static LayoutCategoryItemCreateRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must be the root of this layout, instead of inflating one.
        return (LayoutCategoryItemCreateRowBinding)ViewDataBinding.bind(component, view, R.layout.layout_category_item_create_row);
    }
}
