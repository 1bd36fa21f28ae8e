/*
 * Binds the fragment_contact_info_approval_notification layout, which holds an included
 * approval-info layout, a TabLayout and a ViewPager2 under a LinearLayout root. bind checks these
 * three children in that order and keeps only the root, so the tab layout and pager must be looked
 * up again by callers. Both inflate overloads pass the inflated tree to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentContactInfoApprovalNotificationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentContactInfoApprovalNotificationBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static FragmentContactInfoApprovalNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContactInfoApprovalNotificationBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but without attaching lets bind see the layout's own root.
        // With z true, viewGroup must be non-null for addView.
        View inflate = inflater.inflate(R.layout.fragment_contact_info_approval_notification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentContactInfoApprovalNotificationBinding bind(View view) {
        // i holds the id of the child being looked up, reported if it is missing
        int i = R.id.approvalInfoView;
        View approvalInfoView = ViewBindings.findChildViewById(view, i);
        if (approvalInfoView != null) {
            // The included view goes to FragmentApprovalInfoCurrentBinding.bind, and the returned
            // binding is not kept.
            FragmentApprovalInfoCurrentBinding.bind(approvalInfoView);
            // The cast is not guarded. A root of another type fails with ClassCastException before
            // the tab and pager are checked.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.notificationTab;
            if ((TabLayout) ViewBindings.findChildViewById(view, i) != null) {
                i = R.id.viewPager;
                if ((ViewPager2) ViewBindings.findChildViewById(view, i) != null) {
                    return new FragmentContactInfoApprovalNotificationBinding(linearLayout);
                }
            }
        }
        // i names the last id tried. If only the pager is absent, the message reports
        // R.id.viewPager.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
