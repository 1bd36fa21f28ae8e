/*
 * Inflates and wraps the fragment_notification_new layout, whose root is a SwipeRefreshLayout. It
 * exposes the action button, tab layout, view pager and a second SwipeRefreshLayout found by id.
 * bind checks these in order and reuses the root itself as refreshLayout. After bind, rootView and
 * refreshLayout are the same object, while swipeRefreshLayout is a separate view inside the tree.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;

public final class FragmentNotificationNewBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Set from the root by bind, not from a child lookup, so after bind it is the same instance as
     * rootView.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A different SwipeRefreshLayout from the root, located by R.id.swipeRefreshLayout. Changing
     * its refreshing state does not touch refreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public static FragmentNotificationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand; a null parent with attachToParent true
        // throws.
        View root = inflater.inflate(R.layout.fragment_notification_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentNotificationNewBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationNewBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup leaves its id in id. With action_button present but view_pager
        // missing, the message names view_pager.
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // No lookup here: the root is cast directly. A root of another class throws
            // ClassCastException after action_button is found and before tabLayout is checked.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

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

            id = R.id.swipeRefreshLayout;
            // findChildViewById searches the children of rootView, so the root does not satisfy
            // this id even though it is also a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
              break missingId;
            }

            // The root is cast again here and passed twice, as rootView and as refreshLayout.
            return new FragmentNotificationNewBinding((SwipeRefreshLayout) rootView, actionButton,
                    refreshLayout, tabLayout, viewPager, swipeRefreshLayout);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
