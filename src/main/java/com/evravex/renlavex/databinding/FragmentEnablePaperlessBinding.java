/*
 * Binds the enable-paperless screen by looking up its views by id after inflation, keeping only
 * the action button, two radio buttons, the web view and the root ConstraintLayout. bind walks a
 * chain of lookups in a fixed order, and each step records the id it is checking. If any lookup
 * returns null, the exception therefore names that exact resource. Other views, including two
 * disclaimer includes, are only checked for presence, and the disclaimer bindings are created and
 * then dropped. Both inflate overloads end in bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;

public final class FragmentEnablePaperlessBinding implements ViewBinding {
    public final RenlaVexButton actionButton;
    public final RenlaVexRadioButton firstRadioButton;
    public final ConstraintLayout rootLayout;
    public final RenlaVexRadioButton secondRadioButton;
    public final WebView webView;

    public FragmentEnablePaperlessBinding(ConstraintLayout rootLayout, RenlaVexButton actionButton, RenlaVexRadioButton firstRadioButton, RenlaVexRadioButton secondRadioButton, WebView webView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.webView = webView;
    }

    /**
     * Returns the root layout passed in at construction, which bind takes to be the root view
     * itself.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentEnablePaperlessBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentEnablePaperlessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view afterwards. As a result, attachToParent
        // true needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_enable_paperless, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEnablePaperlessBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.action_button;
        // Each nested check below runs only when the previous view was found. The first miss falls
        // through to the throw, with id still set to the view that was missing.
        RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (renlaVexButton != null) {
            id = R.id.first_radio_button;
            RenlaVexRadioButton renlaVexRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, R.id.first_radio_button);
            if (renlaVexRadioButton != null) {
                id = R.id.second_radio_button;
                RenlaVexRadioButton renlaVexRadioButton2 = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, R.id.second_radio_button);
                if (renlaVexRadioButton2 != null) {
                    id = R.id.incDisclaimer;
                    View disclaimerView1 = ViewBindings.findChildViewById(rootView, R.id.incDisclaimer);
                    if (disclaimerView1 != null) {
                        // The returned binding is not kept, so for this class only the lookup of
                        // the include matters.
                        LayoutDisclaimerBinding.bind(disclaimerView1);
                        id = R.id.inc_disclaimer;
                        View disclaimerView2 = ViewBindings.findChildViewById(rootView, R.id.inc_disclaimer);
                        if (disclaimerView2 != null) {
                            LayoutDisclaimerBinding.bind(disclaimerView2);
                            id = R.id.fragmentEnablePaperlessView;
                            // These are presence-only checks: the views must exist but are not
                            // stored in fields.
                            if (ViewBindings.findChildViewById(rootView, R.id.fragmentEnablePaperlessView) != null) {
                                id = R.id.scrollView2;
                                if ((ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView2) != null) {
                                    id = R.id.fragmentEnablePaperlessView2;
                                    if (ViewBindings.findChildViewById(rootView, R.id.fragmentEnablePaperlessView2) != null) {
                                        id = R.id.fragmentEnablePaperlessRenlaVexTextView;
                                        if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentEnablePaperlessRenlaVexTextView) != null) {
                                            id = R.id.tvPaperlessIcon;
                                            if ((FontSpendFitTextView) ViewBindings.findChildViewById(rootView, R.id.tvPaperlessIcon) != null) {
                                                id = R.id.web_view;
                                                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
                                                if (webView != null) {
                                                    // Reached only when all eleven ids were found. The
                                                    // cast assumes the root view is a ConstraintLayout.
                                                    return new FragmentEnablePaperlessBinding((ConstraintLayout) rootView, renlaVexButton, renlaVexRadioButton, renlaVexRadioButton2, webView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if second_radio_button is absent, id still holds R.id.second_radio_button,
        // and the message carries that resource's full name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
