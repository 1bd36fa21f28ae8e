/*
 * Gives typed access to the views of the all-transactions layout. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up 37 children by id in a fixed order and
 * fails on the first missing one. Only 15 of them reach the constructor; the rest are fetched so
 * that their absence makes binding fail. Field names often differ from the ids they come from: for
 * example, headerText is the view with id fragmentRecentTransactionRenlaVexTextView and filterIcon
 * is the view with id iconView. The bind body therefore shows which view each field holds.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentViewAllTransactionBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind fills it by casting rootView to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CompanyVsControlAccountSelectionView companyVsControlSelection;

  /**
   * The view with id fragmentRecentTransactionRenlaVexTextView.
   */
  @NonNull
  public final RenlaVexTextView headerText;

  /**
   * The view with id fragmentRecentTransactionLinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat headerLayout;

  /**
   * The view with id fragmentRecentTransactionLinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final RenlaVexTextView filterText;

  /**
   * The view with id iconView, held in bind by the local named filterView.
   */
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayoutCompat sortLayout;

  /**
   * The view with id notificationTab.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view with id tab_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RenlaVexTextView emptyStateText;

  /**
   * The view with id totalText; the similar ids totalText1 to totalText6 are checked in bind but
   * not stored.
   */
  @NonNull
  public final RenlaVexTextView totalText;

  /**
   * The view with id valueText.
   */
  @NonNull
  public final RenlaVexTextView balanceText;

  /**
   * Typed as a plain TextView rather than RenlaVexTextView, so the view with this id only has to
   * be a TextView.
   */
  @NonNull
  public final TextView dateRangeText;

  /**
   * Declared as View, so any view type under the loadingView id passes bind without a cast.
   */
  @NonNull
  public final View loadingView;

  public FragmentViewAllTransactionBinding(@NonNull LinearLayout root,
      @NonNull CompanyVsControlAccountSelectionView companyVsControlSelection,
      @NonNull RenlaVexTextView headerText, @NonNull LinearLayoutCompat headerLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayoutCompat filterLayout,
      @NonNull RenlaVexTextView filterText, @NonNull ImageView filterIcon,
      @NonNull LinearLayoutCompat sortLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull RenlaVexTextView emptyStateText,
      @NonNull RenlaVexTextView totalText, @NonNull RenlaVexTextView balanceText, @NonNull TextView dateRangeText, @NonNull View loadingView) {
    this.root = root;
    this.companyVsControlSelection = companyVsControlSelection;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.filterIcon = filterIcon;
    this.sortLayout = sortLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.emptyStateText = emptyStateText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.dateRangeText = dateRangeText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentViewAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: the parent, if any, still supplies layout params, and
    // addView below attaches only when requested.
    View root = inflater.inflate(R.layout.fragment_view_all_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllTransactionBinding bind(@NonNull View rootView) {
    // Carries the id under test so that the throw after the block can report which view was
    // missing.
    int id;
    // Lookups run in this order and the first null result breaks out, so a layout missing several
    // views reports only the earliest.
    missingId: {
      id = R.id.backgroundView;
      // Required but not stored; the same holds for every lookup whose local does not appear in
      // the constructor call at the end of the block.
      LinearLayout backgroundView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.companyVsControlSelection;
      CompanyVsControlAccountSelectionView companyVsControlSelection = (CompanyVsControlAccountSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (companyVsControlSelection == null) {
        break missingId;
      }

      id = R.id.elevationView;
      ConstraintLayout elevationView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevationView == null) {
        break missingId;
      }

      id = R.id.fragmentRecentTransactionRenlaVexTextView;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Looked up as a plain View, so no cast can fail for this id.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayoutCompat filterContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.fragmentRecentTransactionLinearLayoutCompat;
      LinearLayoutCompat headerLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.transactionsLayout;
      // The local is named rootLayout, but it only enforces that the transactionsLayout id exists;
      // the binding's root field comes from rootView instead.
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.fragmentRecentTransactionLinearLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayoutCompat filterLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicatorLayout;
      LinearProgressIndicator progressIndicatorLayout = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.filterText;
      RenlaVexTextView filterText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.filterTextCount;
      RenlaVexTextView filterTextCount = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTextCount == null) {
        break missingId;
      }

      id = R.id.iconView;
      // This view is passed to the constructor as filterIcon.
      ImageView filterView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayoutCompat sortContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayoutCompat sortLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutHolder;
      ConstraintLayout tabLayoutHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHolder == null) {
        break missingId;
      }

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

      id = R.id.totalBonus;
      // totalBonus, the totalBonusText ids and totalText1 to totalText6 are presence checks only;
      // of the totals, only the view with id totalText is stored.
      RenlaVexTextView totalBonus = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonus == null) {
        break missingId;
      }

      id = R.id.totalBonusText;
      RenlaVexTextView totalBonusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusText == null) {
        break missingId;
      }

      id = R.id.totalBonusText1;
      RenlaVexTextView totalBonusText1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusText1 == null) {
        break missingId;
      }

      id = R.id.totalBonusText2;
      RenlaVexTextView totalBonusText2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusText2 == null) {
        break missingId;
      }

      id = R.id.totalBonusText3;
      RenlaVexTextView totalBonusText3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusText3 == null) {
        break missingId;
      }

      id = R.id.totalBonusText4;
      RenlaVexTextView totalBonusText4 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalBonusText4 == null) {
        break missingId;
      }

      id = R.id.totalText1;
      RenlaVexTextView totalText1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText1 == null) {
        break missingId;
      }

      id = R.id.totalText2;
      RenlaVexTextView totalText2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText2 == null) {
        break missingId;
      }

      id = R.id.totalText3;
      RenlaVexTextView totalText3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText3 == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      RenlaVexTextView emptyStateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.totalText4;
      RenlaVexTextView totalText4 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText4 == null) {
        break missingId;
      }

      id = R.id.totalText;
      RenlaVexTextView totalText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalText5;
      RenlaVexTextView totalText5 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText5 == null) {
        break missingId;
      }

      id = R.id.totalText6;
      RenlaVexTextView totalText6 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText6 == null) {
        break missingId;
      }

      id = R.id.titleText;
      // The view with id titleText is held in a local named totalText7 and is not stored.
      RenlaVexTextView totalText7 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText7 == null) {
        break missingId;
      }

      id = R.id.valueText;
      // The view with id valueText becomes the balanceText field.
      RenlaVexTextView balanceText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order. Neighbouring parameters share the
      // RenlaVexTextView type, so swapping two of them still compiles and binds the wrong views.
      id = R.id.dateRangeText;
      TextView dateRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentViewAllTransactionBinding((LinearLayout) rootView,
          companyVsControlSelection, headerText, headerLayout, contentLayout, filterLayout,
          filterText, filterView, sortLayout, tabLayout, viewPager, emptyStateText, totalText,
          balanceText, dateRangeText, loadingView);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
