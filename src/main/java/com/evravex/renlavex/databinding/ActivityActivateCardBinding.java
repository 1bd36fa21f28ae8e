/*
 * Abstract data-binding class for the activity_activate_card layout. It exposes the layout's views
 * and included layouts as final fields and holds an ActivateCardViewModel that a subclass stores.
 * The static bind and inflate methods hand the view or layout id to ViewDataBinding, which builds
 * the concrete binding, and cast the result to this type. The non-deprecated overloads delegate to
 * the deprecated ones with a null binding component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;

public abstract class ActivityActivateCardBinding extends ViewDataBinding {
    public final RenlaVexTextView activateCardHeader;
    public final FrameLayout activateLayout;
    public final RenlaVexTextView activateMsg;
    public final RenlaVexButton btnActivate;
    public final RenlaVexButton btnDone;
    public final CardDetailsView cardDetails;
    public final RenlaVexEditTextView etCvv;
    /**
     * Two separate inclusions of the same disclaimer layout, each wrapped in its own
     * LayoutDisclaimerNewBinding.
     */
    public final LayoutDisclaimerNewBinding incDisclaimer;
    public final LayoutDisclaimerNewBinding incDisclaimer2;
    public final LinearLayout llActivateCard;
    public final RelativeLayout llSuccessView;
    /**
     * Protected so the generated subclass can store it. It stays null until setViewModel runs, and
     * getViewModel returns whatever was stored last.
     */
    protected ActivateCardViewModel mViewModel;
    /**
     * The header include, already wrapped as a DashboardtopBinding.
     */
    public final DashboardtopBinding topHeader;
    public final RenlaVexTextView tvCardActivated;
    public final RenlaVexTextView tvCardActivatedMsg;
    public final RenlaVexTextView tvError;
    public final RenlaVexTextView tvTitle;
    
    public static ActivityActivateCardBinding bind(final View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    
    /**
     * b is the attach flag: when true, the inflated root is added to viewGroup.
     */
    public static ActivityActivateCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, null);
    }
    
    @Deprecated
    public static ActivityActivateCardBinding bind(final View view, final Object o) {
        // The cast assumes the view was inflated from activity_activate_card; a view from another
        // layout cannot yield this type.
        return (ActivityActivateCardBinding)ViewDataBinding.bind(o, view, R.layout.activity_activate_card);
    }
    
    @Deprecated
    public static ActivityActivateCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (ActivityActivateCardBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_activate_card, viewGroup, b, o);
    }
    
    public static ActivityActivateCardBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }
    
    @Deprecated
    public static ActivityActivateCardBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Always inflates without a parent and without attaching, so the caller must place the
        // returned root itself.
        return (ActivityActivateCardBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_activate_card, null, false, o);
    }
    
    /**
     * o is the binding component, view is the root, and n is the local field count passed to
     * ViewDataBinding. The remaining arguments are stored one-to-one into the same-named fields,
     * with included layouts arriving already wrapped in their own bindings.
     */
    public ActivityActivateCardBinding(final Object o, final View view, final int n, final RenlaVexTextView activateCardHeader, final FrameLayout activateLayout, final RenlaVexTextView activateMsg, final RenlaVexButton btnActivate, final RenlaVexButton btnDone, final CardDetailsView cardDetails, final RenlaVexEditTextView etCvv, final LayoutDisclaimerNewBinding incDisclaimer, final LayoutDisclaimerNewBinding incDisclaimer2, final LinearLayout llActivateCard, final RelativeLayout llSuccessView, final DashboardtopBinding topHeader, final RenlaVexTextView tvCardActivated, final RenlaVexTextView tvCardActivatedMsg, final RenlaVexTextView tvError, final RenlaVexTextView tvTitle) {
        super(o, view, n);
        this.activateCardHeader = activateCardHeader;
        this.activateLayout = activateLayout;
        this.activateMsg = activateMsg;
        this.btnActivate = btnActivate;
        this.btnDone = btnDone;
        this.cardDetails = cardDetails;
        this.etCvv = etCvv;
        this.incDisclaimer = incDisclaimer;
        this.incDisclaimer2 = incDisclaimer2;
        this.llActivateCard = llActivateCard;
        this.llSuccessView = llSuccessView;
        this.topHeader = topHeader;
        this.tvCardActivated = tvCardActivated;
        this.tvCardActivatedMsg = tvCardActivatedMsg;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }
    
    public ActivateCardViewModel getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * The generated subclass implements this by storing the argument in mViewModel.
     */
    public abstract void setViewModel(final ActivateCardViewModel p0);
}
