/*
 * Declares the abstract binding for the fragment_update_temp_credit_limit layout. It holds eleven
 * non-null view references and offers static inflate and bind methods that create the binding or
 * attach it to existing views. Each variant without a component first fetches DataBindingUtil's
 * default component and passes it to the variant that takes one. That variant then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

/**
 * Concrete subclasses supply the binding logic. The view fields are final and set once in the
 * constructor, so callers reach the views directly without looking them up.
 */
public abstract class FragmentUpdateTempCreditLimitBinding extends ViewDataBinding {
    @NonNull
    public final RenlaVexButton clearTempLimit;
    @NonNull
    public final RenlaVexTextView commentsHeading;
    @NonNull
    public final RenlaVexTextView creditEditHeading;
    @NonNull
    public final RelativeLayout llCreditLimit;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout progressLoader;
    @NonNull
    public final RenlaVexTextView tempCreditExpHeading;
    @NonNull
    public final RenlaVexEditTextView tempCreditUpdateComments;
    @NonNull
    public final RenlaVexTextView tempLimitExpiry;
    @NonNull
    public final RenlaVexTextView tvErrorMsg;
    @NonNull
    public final RenlaVexEditTextView updateTempCreditBox;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
     * binding will use. The view arguments are stored exactly as given.
     */
    public FragmentUpdateTempCreditLimitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RenlaVexButton clearTempLimit, RenlaVexTextView commentsHeading,
            RenlaVexTextView creditEditHeading, RelativeLayout llCreditLimit,
            ProgressBar progressBar, FrameLayout progressLoader, RenlaVexTextView tempCreditExpHeading,
            RenlaVexEditTextView tempCreditUpdateComments, RenlaVexTextView tempLimitExpiry,
            RenlaVexTextView tvErrorMsg, RenlaVexEditTextView updateTempCreditBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearTempLimit = clearTempLimit;
        this.commentsHeading = commentsHeading;
        this.creditEditHeading = creditEditHeading;
        this.llCreditLimit = llCreditLimit;
        this.progressBar = progressBar;
        this.progressLoader = progressLoader;
        this.tempCreditExpHeading = tempCreditExpHeading;
        this.tempCreditUpdateComments = tempCreditUpdateComments;
        this.tempLimitExpiry = tempLimitExpiry;
        this.tvErrorMsg = tvErrorMsg;
        this.updateTempCreditBox = updateTempCreditBox;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated layout is added to root. With a
     * null root nothing is attached.
     */
    @NonNull
    public static FragmentUpdateTempCreditLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, mapper);
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateTempCreditLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is passed through as a plain Object, together with the layout id that
        // selects the concrete binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_temp_credit_limit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdateTempCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, through the two-argument variant below.
        return inflate(inflater, mapper);
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateTempCreditLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_temp_credit_limit, null, false, component);
    }

    /**
     * view is expected to be the root of an already inflated fragment_update_temp_credit_limit
     * layout.
     */
    public static FragmentUpdateTempCreditLimitBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static FragmentUpdateTempCreditLimitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning a binding for this layout id.
        return (FragmentUpdateTempCreditLimitBinding) ViewDataBinding.bind(component, view, R.layout.fragment_update_temp_credit_limit);
    }
}
