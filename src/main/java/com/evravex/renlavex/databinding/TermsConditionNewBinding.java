/*
 * Holds direct references to the views of R.layout.terms_condition_new and the
 * TermsConditionViewModel_New last given to setModel, with static factories that inflate that
 * layout or wrap a view already inflated from it. It matches TermsConditionBinding field for
 * field, except that it has no success-message text view and its model type differs. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which
 * call ViewDataBinding's inflateInternal or bind with the layout id. TermsConditionNewBindingImpl
 * is the subclass that implements setModel.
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
import com.github.barteksc.pdfviewer.PDFView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New;

public abstract class TermsConditionNewBinding extends ViewDataBinding {
    public final RenlaVexButton btnAgree;

    /**
     * Null when the inflated tree has no included disclaimer layout; the subclass passes null in
     * that case.
     */
    public final LayoutDisclaimerNewBinding incDisclaimer;

    public final DashboardtopBinding layoutTopBar;

    public final ConstraintLayout linearLayout3;

    public final PDFView pdfView;

    public final FrameLayout progressLoader;

    /**
     * Written by the subclass's setModel and read back by getModel; null until a model is set.
     */
    protected TermsConditionViewModel_New mModel;

    public TermsConditionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RenlaVexButton btnAgree, LayoutDisclaimerNewBinding incDisclaimer,
        DashboardtopBinding layoutTopBar, ConstraintLayout linearLayout3, PDFView pdfView,
        FrameLayout progressLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.incDisclaimer = incDisclaimer;
        this.layoutTopBar = layoutTopBar;
        this.linearLayout3 = linearLayout3;
        this.pdfView = pdfView;
        this.progressLoader = progressLoader;
    }

    public abstract void setModel(@Nullable TermsConditionViewModel_New model);

    @Nullable
    public TermsConditionViewModel_New getModel() {
        return mModel;
    }

    public static TermsConditionNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsConditionNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TermsConditionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses no parent and attachToRoot false, so the caller attaches binding.getRoot() itself.
     */
    public static TermsConditionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsConditionNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TermsConditionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition_new, null, false, bindingComponent);
    }

    public static TermsConditionNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the layout id passed along is how the data-binding runtime
     * picks the binding class for it.
     */
    @Deprecated
    public static TermsConditionNewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (TermsConditionNewBinding)bind(bindingComponent, view, R.layout.terms_condition_new);
    }
}
