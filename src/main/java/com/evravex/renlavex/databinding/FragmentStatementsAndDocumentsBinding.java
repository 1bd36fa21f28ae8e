/*
 * View binding for the statements and documents screen, whose root is a SwipeRefreshLayout holding
 * card details, account selectors, tabs, two text views and a ViewPager2. inflate builds the
 * layout, and bind fetches ten children by id, one of them the dashboard-top include, stopping at
 * the first one absent. bind stores the root under two field names, so refresh state or a refresh
 * listener set through either name acts on the same layout.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class FragmentStatementsAndDocumentsBinding implements ViewBinding {
    /**
     * Same object as contentRefreshLayout when built by bind; getRoot returns this field.
     */
    public final SwipeRefreshLayout rootRefreshLayout;

    /**
     * A separate CardDetailsView from cardDetailInfo, found by its own id.
     */
    public final CardDetailsView cardDetailsView;

    /**
     * A separate selector from companyandcontrolaccountview, found by its own id.
     */
    public final CompanyVsControlAccountSelectionView accountSelectionView;

    public final SwipeRefreshLayout contentRefreshLayout;

    public final TabLayout tabLayout;

    public final RenlaVexTextView topTextView;

    /**
     * Holds the view with the titleTextView id.
     */
    public final RenlaVexTextView bottomTextView;

    public final ViewPager2 viewPager;

    public final CompanyVsControlAccountSelectionView companyandcontrolaccountview;

    public final TextView tvLinkText;

    public final CardDetailsView cardDetailInfo;

    /**
     * When bind calls this constructor, the first and fourth parameters are both the root.
     */
    public FragmentStatementsAndDocumentsBinding(
            SwipeRefreshLayout rootRefreshLayout,
            CardDetailsView cardDetailsView,
            CompanyVsControlAccountSelectionView accountSelectionView,
            SwipeRefreshLayout contentRefreshLayout,
            TabLayout tabLayout,
            RenlaVexTextView topTextView,
            RenlaVexTextView bottomTextView,
            ViewPager2 viewPager
    , CompanyVsControlAccountSelectionView companyandcontrolaccountview, TextView tvLinkText, CardDetailsView cardDetailInfo) {
        this.rootRefreshLayout = rootRefreshLayout;
        this.cardDetailsView = cardDetailsView;
        this.accountSelectionView = accountSelectionView;
        this.contentRefreshLayout = contentRefreshLayout;
        this.tabLayout = tabLayout;
        this.topTextView = topTextView;
        this.bottomTextView = bottomTextView;
        this.viewPager = viewPager;
        this.companyandcontrolaccountview = companyandcontrolaccountview;
        this.tvLinkText = tvLinkText;
        this.cardDetailInfo = cardDetailInfo;
    }

    @Override
    public final View getRoot() {
        return rootRefreshLayout;
    }

    public static FragmentStatementsAndDocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStatementsAndDocumentsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_statements_and_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStatementsAndDocumentsBinding bind(View rootView) {
        // Each required child is looked up by id; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.cardDetailsView;
            // Each cast checks the view's class, so a view of another type throws
            // ClassCastException instead of taking the missing-id path.
            CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsView == null) {
                break missingId;
            }

            id = R.id.accountSelectionView;
            CompanyVsControlAccountSelectionView accountSelectionView =
                    (CompanyVsControlAccountSelectionView) ViewBindings.findChildViewById(rootView, id);
            if (accountSelectionView == null) {
                break missingId;
            }

            // The root itself becomes the content refresh layout. The cast runs only after the
            // first two lookups succeed, so a missing card or account view is reported before a
            // root of the wrong type.
            SwipeRefreshLayout contentRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.dashboardTop;
            View dashboardtopView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardtopView == null) {
                break missingId;
            }
            // The dashboard-top include must be present, and its nested binding is built from that
            // root.
            DashboardtopBinding.bind(dashboardtopView);

            id = R.id.topTextView;
            RenlaVexTextView topTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (topTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            // The view with id titleTextView is stored as bottomTextView.
            RenlaVexTextView bottomTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.companyandcontrolaccountview;
            CompanyVsControlAccountSelectionView companyandcontrolaccountview = (CompanyVsControlAccountSelectionView) ViewBindings.findChildViewById(rootView, id);
            if (companyandcontrolaccountview == null) {
              break missingId;
            }

            id = R.id.tvLinkText;
            TextView tvLinkText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinkText == null) {
              break missingId;
            }

            id = R.id.cardDetailInfo;
            CardDetailsView cardDetailInfo = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailInfo == null) {
              break missingId;
            }

            // contentRefreshLayout is passed twice, so both refresh-layout fields get the root.
            return new FragmentStatementsAndDocumentsBinding(contentRefreshLayout, cardDetailsView,
                    accountSelectionView, contentRefreshLayout, tabLayout, topTextView, bottomTextView, viewPager, companyandcontrolaccountview, tvLinkText, cardDetailInfo);
        }
        // Reached only after a break, with id holding the view not found; getResourceName puts its
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
