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

/**
 * View binding for fragment_enable_paperless. Of the views that bind requires, only four plus the
 * root are kept as fields.
 */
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

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentEnablePaperlessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view to parent afterwards, so parent still supplies
     * layout parameters. parent must be non-null when attachToParent is true, or addView is called
     * on null.
     */
    public static FragmentEnablePaperlessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enable_paperless, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup below is required. The first null result ends the chain, and the constructor is
     * never reached. Views that are checked but not stored make bind fail too when missing: the
     * two disclaimer includes, the scroll view and the two text views.
     */
    public static FragmentEnablePaperlessBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = 2131362059;
        RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, 2131362059);
        if (renlaVexButton != null) {
            // id is updated before each lookup, so when the chain stops it names the view that
            // came back null.
            id = 2131362192;
            RenlaVexRadioButton renlaVexRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, 2131362192);
            if (renlaVexRadioButton != null) {
                id = 2131362199;
                RenlaVexRadioButton renlaVexRadioButton2 = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, 2131362199);
                if (renlaVexRadioButton2 != null) {
                    id = 2131362867;
                    View disclaimerView1 = ViewBindings.findChildViewById(rootView, 2131362867);
                    if (disclaimerView1 != null) {
                        // The returned binding is discarded. Nothing from the included disclaimer
                        // layouts is exposed by this class.
                        LayoutDisclaimerBinding.bind(disclaimerView1);
                        id = 2131362868;
                        View disclaimerView2 = ViewBindings.findChildViewById(rootView, 2131362868);
                        if (disclaimerView2 != null) {
                            LayoutDisclaimerBinding.bind(disclaimerView2);
                            id = 2131363332;
                            if (ViewBindings.findChildViewById(rootView, 2131363332) != null) {
                                id = 2131363600;
                                if ((ScrollView) ViewBindings.findChildViewById(rootView, 2131363600) != null) {
                                    id = 2131363767;
                                    if (ViewBindings.findChildViewById(rootView, 2131363767) != null) {
                                        id = 2131364150;
                                        if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, 2131364150) != null) {
                                            id = 2131364152;
                                            if ((FontSpendFitTextView) ViewBindings.findChildViewById(rootView, 2131364152) != null) {
                                                id = 2131364375;
                                                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, 2131364375);
                                                if (webView != null) {
                                                    // rootView is cast to ConstraintLayout, so bind
                                                    // throws ClassCastException when given any other
                                                    // root type.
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
        // Reached only when a lookup returned null. The message carries the resource name of id.
        // For example, if only the web view is absent, it names the web view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
