/*
 * View binding for the activate card control rule screen, with two icon views, a content
 * LinearLayout and a ViewPager under a RelativeLayout root. Inflating passes the root to bind,
 * which checks an included disclaimer layout and then looks up the four children in order. The
 * first id that cannot be found is named in a NullPointerException.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.FontAwesomeProTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentActivateCardControlRuleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FontAwesomeProTextView firstIconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FontAwesomeProTextView secondIconView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters come in a different order from the field declarations, with secondIconView
     * before contentLayout. Callers must follow this signature.
     */
    public FragmentActivateCardControlRuleBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull FontAwesomeProTextView firstIconView,
                                                   @NonNull FontAwesomeProTextView secondIconView,
                                                   @NonNull LinearLayout contentLayout,
                                                   @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentActivateCardControlRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivateCardControlRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterwards, so the
        // parent's layout params still apply.
        View root = inflater.inflate(R.layout.fragment_activate_card_control_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivateCardControlRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.inc_disclaimer;
            View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            // A missing disclaimer layout fails the whole bind before the icons are checked, so it
            // is reported first.
            if (disclaimerLayout == null) {
                break missingId;
            }
            // Checks the included disclaimer layout; its binding is not kept.
            LayoutDisclaimerNewBinding.bind(disclaimerLayout);

            id = R.id.firstIconView;
            FontAwesomeProTextView firstIconView = (FontAwesomeProTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstIconView == null) {
                break missingId;
            }

            id = R.id.secondIconView;
            FontAwesomeProTextView secondIconView = (FontAwesomeProTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondIconView == null) {
                break missingId;
            }

            // The contentLayout field is found under this layout id, so a rename in the layout
            // must be matched here.
            id = R.id.fragmentActivateCardControlRuleLinearLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws.
            return new FragmentActivateCardControlRuleBinding((RelativeLayout) rootView,
                    firstIconView, secondIconView, contentLayout, viewPager);
        }
        // id still holds the id of the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
