/*
 * Holds direct references to the views of R.layout.terms_condition and the TermsConditionViewModel
 * last handed to setModel, and offers static factories that inflate that layout or wrap a view
 * already inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. Those twins call ViewDataBinding's
 * inflateInternal or bind with the layout id, so the object returned is whatever subclass the
 * data-binding runtime maps that layout to, such as TermsConditionBindingImpl. The view fields are
 * final and set once in the constructor; only mModel changes afterward.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel;

public abstract class TermsConditionBinding extends ViewDataBinding {
    public final RenlaVexButton btnAgree;

    /**
     * Included layouts are exposed as their own bindings; the subclass passes null here when the
     * include is not in the inflated view tree.
     */
    public final LayoutDisclaimerNewBinding incDisclaimer;

    public final DashboardtopBinding layoutTopBar;

    public final ConstraintLayout linearLayout3;

    public final PDFView pdfView;

    public final FrameLayout progressLoader;

    public final RenlaVexTextView tvSuccessMsg;

    /**
     * Protected so the subclass's setModel can store into it; getModel only reads it back, and it
     * is null until a model is set.
     */
    protected TermsConditionViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * TermsConditionBindingImpl passes 1.
     */
    public TermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RenlaVexButton btnAgree, LayoutDisclaimerNewBinding incDisclaimer,
        DashboardtopBinding layoutTopBar, ConstraintLayout linearLayout3, PDFView pdfView,
        FrameLayout progressLoader, RenlaVexTextView tvSuccessMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.incDisclaimer = incDisclaimer;
        this.layoutTopBar = layoutTopBar;
        this.linearLayout3 = linearLayout3;
        this.pdfView = pdfView;
        this.progressLoader = progressLoader;
        this.tvSuccessMsg = tvSuccessMsg;
    }

    public abstract void setModel(@Nullable TermsConditionViewModel model);

    @Nullable
    public TermsConditionViewModel getModel() {
        return mModel;
    }

    public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TermsConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
     * a container itself.
     */
    public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TermsConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition, null, false, bindingComponent);
    }

    public static TermsConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsConditionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (TermsConditionBinding)bind(bindingComponent, view, R.layout.terms_condition);
    }
}
