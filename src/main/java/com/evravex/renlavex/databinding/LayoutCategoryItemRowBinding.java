/*
 * Declares the two text views of layout_category_item_row, rowName and rowValue, and a bindable
 * String item that a concrete subclass stores through setItem. The constructor fixes the views.
 * Each static factory ends in a deprecated overload that calls ViewDataBinding.inflateInternal or
 * bind with this layout id and casts the result. The non-deprecated overloads pass a null
 * component.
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

public abstract class LayoutCategoryItemRowBinding extends ViewDataBinding {
    @NonNull
    public final RenlaVexTextView rowName;
    @NonNull
    public final RenlaVexTextView rowValue;
    /**
     * Protected so the subclass setItem can write it. getItem returns it unchanged, null included.
     */
    @Bindable
    protected String mItem;

    public LayoutCategoryItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RenlaVexTextView rowName, RenlaVexTextView rowValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowName = rowName;
        this.rowValue = rowValue;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent or attachment.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutCategoryItemRowBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding produced for layout_category_item_row being of this type.
        // When attachToRoot is true, the view is added to root.
        return (LayoutCategoryItemRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_item_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCategoryItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutCategoryItemRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_category_item_row, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static LayoutCategoryItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must be the root of this layout.
        return (LayoutCategoryItemRowBinding)ViewDataBinding.bind(component, view, R.layout.layout_category_item_row);
    }
}
