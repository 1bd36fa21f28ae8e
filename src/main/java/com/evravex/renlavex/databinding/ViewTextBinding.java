/*
 * Declares the data-binding class for the view_text layout. It exposes one RenlaVexTextView and a
 * String item whose setter a concrete subclass supplies. The inflate and bind methods that take no
 * component pass a null component to the deprecated overloads, which delegate to ViewDataBinding
 * to create or bind the view for this layout.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class ViewTextBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setItem. getItem returns it, and it stays null until set.
     */
    protected String mItem;

    @NonNull
    public final RenlaVexTextView textview;

    public ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RenlaVexTextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textview = textview;
    }

    /**
     * Left to the generated subclass, which stores the value in mItem.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ViewTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialised before inflating.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ViewTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload with a null component, so the view is created
        // without a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ViewTextBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument bind with a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ViewTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTextBinding>inflateInternal(inflater, R.layout.view_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewTextBinding>inflateInternal(inflater, R.layout.view_text, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewTextBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast to
        // ViewTextBinding.
        return (ViewTextBinding)bind(component, view, R.layout.view_text);
    }
}
