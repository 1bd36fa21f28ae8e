/*
 * Inflates and wraps the fragment_my_card_limit_new layout, whose root is a NestedScrollView. bind
 * verifies the disclaimer include, the loader and two RecyclerViews, then the constructor stores
 * the two lists and the loader and looks up the lock card itself. Besides the root, it exposes the
 * views that a fragment drives directly.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.ProgressBar;

public final class FragmentMyCardLimitNewBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Not passed in by bind; the constructor assigns it by searching the tree for R.id.lockCard.
     */
    @NonNull
    public final com.renlavex.clearspendviews.LockCardView lockCard;

    @NonNull
    public static FragmentMyCardLimitNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCardLimitNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_card_limit_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentMyCardLimitNewBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView, @NonNull ProgressBar loader, @NonNull RecyclerView secondList) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loader = loader;
        this.secondList = secondList;
        // findViewById searches the whole tree under the root, so the lock card may sit at any
        // depth. The lookup returns null when no view carries this id.
        this.lockCard = rootView.findViewById(R.id.lockCard);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCardLimitNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.inc_disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            // The disclaimer's binding is created only to run its own lookups; the result is
            // discarded.
            com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind(disclaimer);

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
              break missingId;
            }

            id = R.id.secondList;
            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
              break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException after
            // all the child checks have passed.
            return new FragmentMyCardLimitNewBinding((NestedScrollView) rootView, recyclerView, loader, secondList);
        }
        // id still holds the last id tried, which is the one whose lookup failed.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
