/*
 * Declares the data-binding class for the company setting layout. It holds final references to the
 * option rows, their labels and icons, the paperless-bill switch, the divider view and the
 * included disclaimer binding. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id. The non-deprecated overloads pass a null
 * component through the deprecated ones. The subclass FragmentCompanySettingBindingImpl fills the
 * fields by passing views to the constructor.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class FragmentCompanySettingBinding extends ViewDataBinding {
    public final View imgDiv;
    /**
     * May be null, because the subclass passes null when the include's view is absent.
     */
    public final LayoutDisclaimerBinding incDisclaimer;
    public final ImageView ivName3;
    public final ImageView ivName4;
    public final ImageView ivName5;
    public final RenlaVexTextView name3;
    public final RenlaVexTextView name4;
    public final RenlaVexTextView name5;
    public final LinearLayout optionActivateCardCtrls;
    public final LinearLayout optionMerchCategoryGroups;
    public final RelativeLayout optionPaperless;
    public final LinearLayout optionThirdPtyPerms;
    public final RenlaVexSwitch scEnablePaperlessBill;
    public final RenlaVexTextView tvPaperlessHeading;
    @Deprecated
    public static FragmentCompanySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Unlike the view-binding classes, this hands attachToParent to the library instead of
        // adding the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_setting, parent, attachToParent, component);
    }
    @Deprecated
    public static FragmentCompanySettingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_setting, null, false, component);
    }
    public static FragmentCompanySettingBinding inflate(LayoutInflater inflater) {
        // Reading the static field forces its class to be initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates with no parent, no attach and a null component.
        return inflate(inflater, null);
    }
    public static FragmentCompanySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Reading the static field forces its class to be initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Keeps parent and attachToParent, and passes a null component.
        return inflate(inflater, parent, attachToParent, null);
    }
    public static FragmentCompanySettingBinding bind(View rootView) {
        // Reading the static field forces its class to be initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }
    @Deprecated
    public static FragmentCompanySettingBinding bind(View rootView, Object component) {
        // The cast assumes rootView was inflated from fragment_company_setting; the layout id
        // tells the library which binding to build.
        return (FragmentCompanySettingBinding) ViewDataBinding.bind(component, rootView, R.layout.fragment_company_setting);
    }
    /**
     * resourceId is forwarded to ViewDataBinding, and the subclass passes 0.
     */
    public FragmentCompanySettingBinding(Object component, View rootView, int resourceId,
                                            View imgDiv, LayoutDisclaimerBinding incDisclaimer, ImageView ivName3, ImageView ivName4,
                                            ImageView ivName5, RenlaVexTextView name3, RenlaVexTextView name4, RenlaVexTextView name5,
                                            LinearLayout optionActivateCardCtrls, LinearLayout optionMerchCategoryGroups,
                                            RelativeLayout optionPaperless, LinearLayout optionThirdPtyPerms,
                                            RenlaVexSwitch scEnablePaperlessBill, RenlaVexTextView tvPaperlessHeading) {
        super(component, rootView, resourceId);
        this.imgDiv = imgDiv;
        this.incDisclaimer = incDisclaimer;
        this.ivName3 = ivName3;
        this.ivName4 = ivName4;
        this.ivName5 = ivName5;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.optionActivateCardCtrls = optionActivateCardCtrls;
        this.optionMerchCategoryGroups = optionMerchCategoryGroups;
        this.optionPaperless = optionPaperless;
        this.optionThirdPtyPerms = optionThirdPtyPerms;
        this.scEnablePaperlessBill = scEnablePaperlessBill;
        this.tvPaperlessHeading = tvPaperlessHeading;
    }
}
