/*
 * Holds views of the paperless settings layout through plain view binding, with no model or
 * observers. inflate always inflates without attaching, adds the root to the parent only when
 * asked, then calls bind. bind checks that each required child exists and builds the binding from
 * the root, the switch and the top bar binding.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaperlessSettingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Filled from the view with ID scEnablePaperlessBill.
     */
    @NonNull
    public final RenlaVexSwitch paperlessSwitch;

    @NonNull
    public final DashboardtopBinding topBar;

    public ActivityPaperlessSettingsBinding(@NonNull LinearLayoutCompat rootLayout,
                                            @NonNull RenlaVexSwitch paperlessSwitch, @NonNull DashboardtopBinding topBar) {
        this.rootLayout = rootLayout;
        this.paperlessSwitch = paperlessSwitch;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root handed out is the same LinearLayoutCompat that bind received.
        return rootLayout;
    }

    @NonNull
    public static ActivityPaperlessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaperlessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.activity_paperless_settings, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ActivityPaperlessSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores the missing ID and breaks out of this block. Only the first
        // missing view is reported, checked in the order inc_disclaimer, optionPaperless,
        // scEnablePaperlessBill, top_bar, tvPaperlessHeading.
        missingId:
        {
            View disclaimerExt = ViewBindings.findChildViewById(rootView, R.id.inc_disclaimer);
            if (disclaimerExt != null) {
                LayoutDisclaimerBinding.bind(disclaimerExt);
            }
            else {
                id = R.id.inc_disclaimer;
                break missingId;
            }

            RelativeLayout paperSettingsTv = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.optionPaperless);
            if(paperSettingsTv == null) {
                id = R.id.optionPaperless;
                break missingId;
            }

            RenlaVexSwitch cbPay = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, R.id.scEnablePaperlessBill);
            if (cbPay == null) {
                id = R.id.scEnablePaperlessBill;
                break missingId;
            }

            DashboardtopBinding bindDashboardtopBar;
            View topBarExt = ViewBindings.findChildViewById(rootView, R.id.top_bar);
            if (topBarExt != null) {
                bindDashboardtopBar = DashboardtopBinding.bind(topBarExt);
            }
            else {

                id = R.id.top_bar;
                break missingId;
            }

            RenlaVexTextView planGreyFooterLine = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.tvPaperlessHeading);
            if(planGreyFooterLine == null) {
                id = R.id.tvPaperlessHeading;
                break missingId;
            }


            // The root itself must be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            return new ActivityPaperlessSettingsBinding((LinearLayoutCompat) rootView, cbPay, bindDashboardtopBar);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
