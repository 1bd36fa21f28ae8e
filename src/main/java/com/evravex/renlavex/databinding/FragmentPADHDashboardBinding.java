/*
 * Holds the views of the fragment_p_a__d_h__dashboard layout as final fields and declares its
 * model variable, leaving the binding logic to a subclass. Every static bind and inflate entry
 * point routes to ViewDataBinding, which uses the data binding mapper to build the binding
 * registered for this layout id. The subclass constructor then hands the found views to this
 * class's constructor. The model lives in mModel, written by the subclass's setModel and read back
 * through getModel.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView;
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPADHDashboardBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView closeActionCard;
    public final LinearLayoutCompat companyLayout;
    public final CompanyVsControlAccountSelectionView companyandcontrolaccountview;

    public final ImageView ivStatusIcon;
    public final LinearLayout llCardCloseUpdateStatus;
    public final TabLayout tabLayout;
    public final ViewPager2 tabPager;
    public final AppCompatTextView tvUpdateStatus;
   
    public final RenlaVexTextView viewTxnNotificationHeader;

    /**
     * Holds the value last passed to setModel and is null until then; it is protected so the
     * subclass can write it.
     */
    protected PA_DH_DashboardViewModel mModel;

    /**
     * The view is expected to be the root of this layout as inflated with data binding.
     */
    public static FragmentPADHDashboardBinding bind(@NonNull View view) {
        // Reading the mapper makes sure the data binding setup class is loaded.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; the mapper local is not passed on.
        return bind(view, null);
    }

    /**
     * When b is true the inflated root is attached to viewGroup, and a non-null viewGroup also
     * supplies layout parameters.
     */
    public static FragmentPADHDashboardBinding inflate(@NonNull LayoutInflater inflate,
                                                       @Nullable ViewGroup viewGroup, boolean b) {
        // As in bind(View), the fetched component is discarded and null is forwarded.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflate, viewGroup, b, null);
    }

    @Deprecated
    public static FragmentPADHDashboardBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast holds only because the binding registered for this layout id is a subclass of
        // this class, since ViewDataBinding.bind returns the general type.
        return (FragmentPADHDashboardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_p_a__d_h__dashboard);
    }

    @Deprecated
    public static FragmentPADHDashboardBinding inflate(
            @NonNull LayoutInflater inflate, @Nullable ViewGroup viewGroup, boolean b,
            @Nullable Object component) {
        // inflateInternal is generic, so its result takes this method's return type without a
        // cast.
        return ViewDataBinding.inflateInternal(inflate, R.layout.fragment_p_a__d_h__dashboard, viewGroup, b, component);
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout parameters until a
     * container adds it.
     */
    public static FragmentPADHDashboardBinding inflate(@NonNull LayoutInflater inflate) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload with a null component.
        return inflate(inflate, null);
    }

    @Deprecated
    public static FragmentPADHDashboardBinding inflate(
            @NonNull LayoutInflater inflate, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflate, R.layout.fragment_p_a__d_h__dashboard, null, false, component);
    }

    /**
     * Called by the subclass with views pulled from the layout; i is passed to ViewDataBinding as
     * the number of local fields the binding observes.
     */
    public FragmentPADHDashboardBinding(
            Object component, View view, int i,  AppBarLayout appBar,
            ImageView closeActionCard, LinearLayoutCompat companyLayout,
        CompanyVsControlAccountSelectionView companyandcontrolaccountview, ImageView ivStatusIcon,
            LinearLayout llCardCloseUpdateStatus, TabLayout tabLayout, ViewPager2 tabPager,
            AppCompatTextView tvUpdateStatus,
            RenlaVexTextView viewTxnNotificationHeader) {
        super(component, view, i);

        this.appBar = appBar;
        this.closeActionCard = closeActionCard;
        this.companyLayout = companyLayout;
        this.companyandcontrolaccountview =
                companyandcontrolaccountview;
        this.ivStatusIcon = ivStatusIcon;
        this.llCardCloseUpdateStatus = llCardCloseUpdateStatus;
        this.tabLayout = tabLayout;
        this.tabPager = tabPager;
        this.tvUpdateStatus = tvUpdateStatus;
        this.viewTxnNotificationHeader = viewTxnNotificationHeader;
    }

    /**
     * Implemented by the subclass, which also stores the value in mModel.
     */
    public abstract void setModel(@Nullable PA_DH_DashboardViewModel item);

    public PA_DH_DashboardViewModel getModel() {
        return mModel;
    }
}
