package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the expired-link layout. bind fails unless every child it looks up is present,
 * including ones it does not keep.
 */
public final class ActivityForgotPasswordExpiredLinkBinding implements ViewBinding {
    public final RenlaVexButton button;
    public final DashboardtopBinding include;
    public final FrameLayout root;
    public final RenlaVexTextView textView;

    public static ActivityForgotPasswordExpiredLinkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching and added by hand when z is true, so viewGroup
        // must be non-null in that case.
        View inflate = layoutInflater.inflate(2131558442, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The message text under the name its callers use. */
    public final com.renlavex.clearspendviews.RenlaVexTextView tvMessage;

    public ActivityForgotPasswordExpiredLinkBinding(FrameLayout frameLayout, DashboardtopBinding dashboardtopBinding, RenlaVexTextView renlaVexTextView, RenlaVexButton renlaVexButton) {
        this.root = frameLayout;
        this.include = dashboardtopBinding;
        this.textView = renlaVexTextView;
        this.button = renlaVexButton;
        this.tvMessage = textView;
    }
 
    @Override
    public final View getRoot() {
        return this.root;
    }
 
    /**
     * With no parent, no parent layout params are applied to the root.
     */
    public static ActivityForgotPasswordExpiredLinkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
 
    public static ActivityForgotPasswordExpiredLinkBinding bind(View view) {
        // i always holds the id looked up last, so the exception names the first missing view.
        int i = 2131362452;
        View includeView = ViewBindings.findChildViewById(view, 2131362452);
        if (includeView != null) {
            DashboardtopBinding bind = DashboardtopBinding.bind(includeView);
            i = 2131362700;
            RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, 2131362700);
            if (renlaVexTextView != null) {
                i = 2131362753;
                RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, 2131362753);
                if (renlaVexButton != null) {
                    i = 2131362756;
                    // This ConstraintLayout, both ImageViews and the second text view are required
                    // but not stored in the binding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362756);
                    if (constraintLayout != null) {
                        i = 2131362842;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362842);
                        if (imageView != null) {
                            i = 2131363076;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363076);
                            if (imageView2 != null) {
                                i = 2131364094;
                                RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, 2131364094);
                                if (renlaVexTextView2 != null) {
                                    // The root view must be a FrameLayout, otherwise this cast
                                    // throws ClassCastException.
                                    return new ActivityForgotPasswordExpiredLinkBinding((FrameLayout) view, bind, renlaVexTextView, renlaVexButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
