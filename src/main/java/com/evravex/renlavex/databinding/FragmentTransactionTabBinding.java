/*
 * Inflates or binds the fragment_transaction_tab layout and exposes its TabLayout and ViewPager2
 * beneath a ConstraintLayout root. Both inflate overloads end in bind, which looks up tab_layout
 * and then tabPager and throws naming whichever one is missing first.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;

public final class FragmentTransactionTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 tabPager;

    public FragmentTransactionTabBinding(
            @NonNull 
            ConstraintLayout rootLayout,
            @NonNull 
            TabLayout tabLayout,
            @NonNull 
            ViewPager2 tabPager
    ) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tabPager = tabPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTransactionTabBinding inflate(
            @NonNull 
            LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionTabBinding inflate(
            @NonNull 
            LayoutInflater inflater,
            @Nullable 
            ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false so the returned view is the layout root, and attaching is
        // done below. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_transaction_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionTabBinding bind(
            @NonNull 
            View rootView) {
        int id;
        // A failed lookup breaks out with id set to the missing ID. Finding both views returns
        // from inside the block.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabPager;
            ViewPager2 tabPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.tabPager);
            if (tabPager == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout.
            return new FragmentTransactionTabBinding((ConstraintLayout) rootView, tabLayout,
                    tabPager);
        }
        // The int ID is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
