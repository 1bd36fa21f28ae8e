/*
 * Binds the fragment_payment_history layout, whose root is a SwipeRefreshLayout. bind casts the
 * root, then requires tabLayout, a spinner, a ViewPager2 and a nested SwipeRefreshLayout, throwing
 * a NullPointerException named after the first missing id. The spinner is checked but not kept.
 * The root is stored twice, as rootView and as swipeRefreshRoot.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
    
    @NonNull
    public final SwipeRefreshLayout rootView;

    /**
     * Found by id swipeRefreshLayout below the root, so it is a separate SwipeRefreshLayout from
     * rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
/**
 * The same object as rootView; both come from casting the one root view.
 */
public final SwipeRefreshLayout swipeRefreshRoot;

/**
 * Bound from id tabLayout.
 */
public final TabLayout tabLayout;

/**
 * Bound from id fragmentPaymentHistoryViewPager2.
 */
public final ViewPager2 viewPager;

@NonNull

    @Override
    public final View getRoot() {
        return rootView;
    }


/**
 * swipeRefreshLayout is the last parameter, after the tab and pager views.
 */
public FragmentPaymentHistoryBinding(@NonNull SwipeRefreshLayout rootView,@NonNull SwipeRefreshLayout swipeRefreshRoot,@NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager
             , @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshRoot=swipeRefreshRoot;
this.tabLayout=tabLayout;
this.viewPager=viewPager;
        }

    
    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root reaches bind; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
        
                // Each lookup records its id so a missing view can be named in the exception.
                int id;
                
                // A break skips the return; id then names the lookup that found nothing.
                missingId:
                {
                            // A root that isn't a SwipeRefreshLayout throws ClassCastException
                            // here, before any child lookup and outside the missing-view path.
                            SwipeRefreshLayout swipeRefreshRoot = (SwipeRefreshLayout) rootView;
                    
                            id = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                            if (tabLayout == null) {
                            break missingId;
                            }
                    
                            // The spinner under fragmentPaymentHistoryAppCompatSpinner is required
                            // but not stored.
                            id = R.id.fragmentPaymentHistoryAppCompatSpinner;
                            AppCompatSpinner spinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.fragmentPaymentHistoryAppCompatSpinner);
                            if (spinner == null) {
                            break missingId;
                            }
                    
                            id = R.id.fragmentPaymentHistoryViewPager2;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.fragmentPaymentHistoryViewPager2);
                            if (viewPager == null) {
                            break missingId;
                            }
                    id = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefreshLayout == null) {
                      break missingId;
                    }

                    // The root is cast again here and is the same object as swipeRefreshRoot.
                    return new FragmentPaymentHistoryBinding(
                    (SwipeRefreshLayout) rootView,
                    swipeRefreshRoot,tabLayout,viewPager, swipeRefreshLayout);

                }

                // Example: with only the nested swipeRefreshLayout absent, the first three checks
                // pass and the message names R.id.swipeRefreshLayout.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
