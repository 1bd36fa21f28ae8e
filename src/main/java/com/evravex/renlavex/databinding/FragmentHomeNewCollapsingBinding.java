/*
 * Binds the collapsing home screen layout, whose root is a SwipeRefreshLayout. It exposes the card
 * details view, the account selection views, the tab strip with its ViewPager2, the header and
 * content containers and several text views. The inflate overloads build the tree from
 * R.layout.fragment_home_new_collapsing and pass it to bind. bind looks up each required id in
 * order, casts each view and throws with the resource name of the first one missing. The
 * constructor receives the root twice and fills tvDateFilter with the same object as dateRange.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentHomeNewCollapsingBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CardDetailsView cardDetailsView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Found under id companyVsControlSelection. accountSelectionView below is a separate view of the
   * same type under its own id.
   */
  @NonNull
  public final CompanyVsControlAccountSelectionView customSpinnerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found under id secondRowLayout, not under an id named homeContainer.
   */
  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final RenlaVexTextView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tabLayout comes from id notificationTab and viewPager from id tab_pager, so neither id matches
   * its field name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found under id viewTxnNotificationHeader.
   */
  @NonNull
  public final RenlaVexTextView titleView;

  @NonNull
  public final CompanyVsControlAccountSelectionView accountSelectionView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RenlaVexTextView dateRange;

  @NonNull
  public final RenlaVexTextView footerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RenlaVexTextView headerText;

  @NonNull
  public final TextView selectedPeriodText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout contentLayout;

  /** The same views under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexTextView tvDateFilter;

  /**
   * Parameters are positional and several share a type. Swapping two RenlaVexTextView,
   * LinearLayout or ConstraintLayout arguments compiles and binds the wrong views.
   */
  public FragmentHomeNewCollapsingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardDetailsView cardDetailsView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CompanyVsControlAccountSelectionView customSpinnerLayout,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout homeContainer,
      @NonNull RenlaVexTextView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull RenlaVexTextView titleView, @NonNull CompanyVsControlAccountSelectionView accountSelectionView, @NonNull LinearLayout contentContainer, @NonNull RenlaVexTextView dateRange, @NonNull RenlaVexTextView footerText, @NonNull ConstraintLayout headerLayout, @NonNull RenlaVexTextView headerText, @NonNull TextView selectedPeriodText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.cardDetailsView = cardDetailsView;
    this.coordinatorLayout = coordinatorLayout;
    this.customSpinnerLayout = customSpinnerLayout;
    this.linearLayout = linearLayout;
    this.homeContainer = homeContainer;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleView = titleView;
    this.accountSelectionView = accountSelectionView;
    this.contentContainer = contentContainer;
    this.dateRange = dateRange;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.selectedPeriodText = selectedPeriodText;
    this.swipeRefresh = swipeRefresh;
    this.contentLayout = contentLayout;
    // tvDateFilter receives the dateRange argument, so both fields refer to one view and a change
    // made through either shows on the same widget.
    this.tvDateFilter = dateRange;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters only; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_new_collapsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewCollapsingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The app bar, the card_selection_view spinner and the ConstraintLayout and LinearLayout
      // looked up next are checked only for presence and type; none is stored.
      id = R.id.fragmentHomeNewCollapsingAppBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_details_view;
      CardDetailsView cardDetailsView =
          (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsView == null) {
        break missingId;
      }

      id = R.id.card_selection_view;
      AppCompatSpinner cardSelectionView =
          (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (cardSelectionView == null) {
        break missingId;
      }

      id = R.id.fragmentHomeNewCollapsingConstraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragmentHomeNewCollapsingLinearLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.companyVsControlSelection;
      CompanyVsControlAccountSelectionView customSpinnerLayout =
          (CompanyVsControlAccountSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View viewUserProfileNew = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProfileNew == null) {
        break missingId;
      }
      // The disclaimer's nested binding is discarded, and any exception from its bind propagates
      // out of this method.
      LayoutDisclaimerNewBinding.bind(viewUserProfileNew);

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.secondRowLayout;
      ConstraintLayout homeContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      RenlaVexTextView searchView =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the SwipeRefreshLayout. Because this cast runs
      // before the later lookups, a root of the wrong type fails with ClassCastException ahead of
      // any missing view checked after this point.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.notificationTab;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // headerSpinner and subtitleView must exist but are not stored.
      id = R.id.headerSpinner;
      AppCompatSpinner headerSpinner =
          (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (headerSpinner == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      RenlaVexTextView subtitleView =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.viewTxnNotificationHeader;
      RenlaVexTextView titleView =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.accountSelectionView;
      CompanyVsControlAccountSelectionView accountSelectionView = (CompanyVsControlAccountSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dateRange;
      RenlaVexTextView dateRange = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.footerText;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.headerText;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.selectedPeriodText;
      TextView selectedPeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPeriodText == null) {
        break missingId;
      }

      // Searched among the root's descendants, so this is a different SwipeRefreshLayout from the
      // root cast above.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The header and content views the callers bind (R.id.headerLayout, R.id.contentLayout); the
      // LinearLayouts looked up above under those local names are other views.
      id = R.id.headerLayout;
      ConstraintLayout headerLayoutView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayoutView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutView == null) {
        break missingId;
      }

      // swipeRefreshLayout fills both the rootView and the swipeRefreshLayout parameters.
      // headerLayoutView and contentLayoutView go to the ConstraintLayout fields headerLayout and
      // contentLayout.
      return new FragmentHomeNewCollapsingBinding(swipeRefreshLayout, cardDetailsView,
          coordinatorLayout, customSpinnerLayout, linearLayout, homeContainer, searchView,
          swipeRefreshLayout, tabLayout, viewPager, titleView, accountSelectionView, contentContainer, dateRange, footerText, headerLayoutView, headerText, selectedPeriodText, swipeRefresh, contentLayoutView);
    }
    // For example, a layout without footerText breaks out with id set to R.id.footerText, and the
    // message ends with its resource name in package:id/footerText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
