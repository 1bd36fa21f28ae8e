/*
 * Inflates the fragment_manage_cards_host layout and wraps its root for view-binding-style access.
 * Both inflate overloads end in bind, which checks that the tab layout and the view pager exist
 * before it builds the wrapper. Only the root ConstraintLayout is kept as a field, so callers must
 * look up the two child views again from getRoot.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;

public final class FragmentManageCardsHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static FragmentManageCardsHostBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManageCardsHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added to the parent by hand, so
        // attaching stays optional. When attachToParent is true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_manage_cards_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentManageCardsHostBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentManageCardsHostBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so a break out of this block leaves id naming
        // the first missing view, which the lines after the block put into the error.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed. The two children found
            // above are only verified and are not stored.
            return new FragmentManageCardsHostBinding((ConstraintLayout) rootView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
