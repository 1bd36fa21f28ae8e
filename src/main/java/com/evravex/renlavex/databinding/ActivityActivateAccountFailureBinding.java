/*
 * View binding for the activity_activate_account_failure layout. bind looks up seven children in a
 * fixed order, tracking the id under test in n so that a missing one is reported by name. It wraps
 * the included header found under id root in a DashboardtopBinding. The result keeps only the
 * button, the header binding, the progress bar, one text view and the RelativeLayout root; the
 * other three lookups only check that those views exist.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityActivateAccountFailureBinding implements ViewBinding {
    public final RenlaVexButton button;
    public final DashboardtopBinding dashboardTop;
    public final RenlaVexTextView messageText;
    public final ProgressBar progressBar;
    /**
     * This is the inflated view itself, cast to RelativeLayout in bind.
     */
    public final RelativeLayout root;
    
    public static ActivityActivateAccountFailureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }
    
    /**
     * Inflates with attach set to false and adds the view to parent only when attachToParent is
     * true, so parent must be non-null in that case.
     */
    public static ActivityActivateAccountFailureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View inflate = inflater.inflate(R.layout.activity_activate_account_failure, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * The arguments come in the order root, button, header, progress bar, message text, which
     * differs from the field declaration order, so keep this order when adding parameters.
     */
    public ActivityActivateAccountFailureBinding(final RelativeLayout root, final RenlaVexButton button, final DashboardtopBinding dashboardTop, final ProgressBar progressBar, final RenlaVexTextView messageText) {
        this.root = root;
        this.button = button;
        this.dashboardTop = dashboardTop;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
    
    public static ActivityActivateAccountFailureBinding bind(final View view) {
        // Children are checked in this order, and the first null ends the chain. For example, if
        // the first text view and the button exist but activityActivateAccountFailureImageView
        // does not, n holds that id and the exception names it.
        int n = R.id.activityActivateAccountFailureRenlaVexTextView2;
        final RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.activityActivateAccountFailureRenlaVexTextView2);
        if (renlaVexTextView != null) {
            n = R.id.activityActivateAccountFailureRenlaVexButton;
            final RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, R.id.activityActivateAccountFailureRenlaVexButton);
            if (renlaVexButton != null) {
                n = R.id.activityActivateAccountFailureImageView;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.activityActivateAccountFailureImageView);
                if (imageView != null) {
                    n = R.id.actionButtonImageView;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.actionButtonImageView);
                    if (imageView2 != null) {
                        n = R.id.root;
                        // The view with id root is the top of an included layout, so it is bound
                        // as a nested DashboardtopBinding rather than kept as a plain view.
                        final View root = ViewBindings.findChildViewById(view, R.id.root);
                        if (root != null) {
                            final DashboardtopBinding dashboardtopBinding = DashboardtopBinding.bind(root);
                            n = R.id.progressFirst;
                            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressFirst);
                            if (progressBar != null) {
                                n = R.id.activityActivateAccountFailureRenlaVexTextView;
                                // messageText is this second text view,
                                // activityActivateAccountFailureRenlaVexTextView, not the one
                                // checked first.
                                final RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.activityActivateAccountFailureRenlaVexTextView);
                                if (renlaVexTextView2 != null) {
                                    return new ActivityActivateAccountFailureBinding((RelativeLayout)view, renlaVexButton, dashboardtopBinding, progressBar, renlaVexTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns n into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    @Override
    public final View getRoot() {
        return (View)this.root;
    }
}
