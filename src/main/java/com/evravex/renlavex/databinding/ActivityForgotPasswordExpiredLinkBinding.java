/*
 * Binds the expired-reset-link screen's view tree to typed fields using view binding, without data
 * binding. inflate builds the layout detached and, when asked, adds it to the parent itself. bind
 * then looks up the required views one by one and either builds the binding or throws an exception
 * naming the first id it could not find. Only the root, the top-bar include, one text view and the
 * button are kept; the other views it looks up only have to be present.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordExpiredLinkBinding implements ViewBinding {
    public final RenlaVexButton button;
    /**
     * Child binding built from the view whose id is includeView.
     */
    public final DashboardtopBinding include;
    public final FrameLayout root;
    public final RenlaVexTextView textView;

    public static ActivityForgotPasswordExpiredLinkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflated view itself is returned for bind. When z is true
        // it is added to viewGroup afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_forgot_password_expired_link, viewGroup, false);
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
        // Must come after textView is assigned, since Java rejects reading a blank final field
        // before its assignment.
        this.tvMessage = textView;
    }
 
    @Override
    public final View getRoot() {
        return this.root;
    }
 
    public static ActivityForgotPasswordExpiredLinkBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, nothing is attached and no layout params from a container are applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
 
    public static ActivityForgotPasswordExpiredLinkBinding bind(View view) {
        // i always holds the id being checked, so the exception names the first missing view. For
        // example, if the button is absent, i is activityForgotPasswordExpiredLinkRenlaVexButton.
        int i = R.id.includeView;
        View includeView = ViewBindings.findChildViewById(view, R.id.includeView);
        if (includeView != null) {
            DashboardtopBinding bind = DashboardtopBinding.bind(includeView);
            i = R.id.activityForgotPasswordExpiredLinkRenlaVexTextView;
            RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.activityForgotPasswordExpiredLinkRenlaVexTextView);
            if (renlaVexTextView != null) {
                i = R.id.activityForgotPasswordExpiredLinkRenlaVexButton;
                RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, R.id.activityForgotPasswordExpiredLinkRenlaVexButton);
                if (renlaVexButton != null) {
                    i = R.id.fragmentContactInfoChangeRequest;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fragmentContactInfoChangeRequest);
                    if (constraintLayout != null) {
                        i = R.id.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (imageView != null) {
                            i = R.id.activityForgotPasswordExpiredLinkImageView;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.activityForgotPasswordExpiredLinkImageView);
                            if (imageView2 != null) {
                                i = R.id.tvHeading;
                                RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.tvHeading);
                                if (renlaVexTextView2 != null) {
                                    // The cast requires the view passed to bind to be a
                                    // FrameLayout; any other root throws ClassCastException.
                                    return new ActivityForgotPasswordExpiredLinkBinding((FrameLayout) view, bind, renlaVexTextView, renlaVexButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the remembered id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
