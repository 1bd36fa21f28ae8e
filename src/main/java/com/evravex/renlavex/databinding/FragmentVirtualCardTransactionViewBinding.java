/*
 * Binds the virtual card transaction layout. inflate inflates
 * R.layout.fragment_virtual_card_transaction_view and passes its root to bind, which finds each
 * required child by id. bind stops at the first child that is missing and reports its resource
 * name. Several fields take names that differ from their ids, and one id is read twice into two
 * fields. The constructor only stores what bind found, and getRoot hands back the LinearLayout
 * root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentVirtualCardTransactionViewBinding implements ViewBinding {
  @NonNull
  public final CardDetailsView cardDetailsInclude;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TabLayout secondTabs;

  @NonNull
  public final ViewPager2 tfViewpagerItems;

  @NonNull
  public final RenlaVexTextView titleCardDetail;

  @NonNull
  public final CardDetailsView cardDetailsView;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final TabLayout firstTabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentVirtualCardTransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtual_card_transaction_view, parent, false);
    if (attachToParent) {
      // The root is inflated unattached and added here only on request. A null parent with
      // attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardTransactionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the view that failed; the
    // later lookups do not run.
    missingId: {
      id = R.id.card_details_view;
      // Stored as cardDetailsInclude although the id is card_details_view. A second
      // CardDetailsView under a different id is read later into cardDetailsView.
      CardDetailsView cardDetailsInclude = (CardDetailsView) ViewBindings.findChildViewById(rootView, R.id.card_details_view);
      if (cardDetailsInclude == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Required to be present, but kept in no field.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout) == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The view with id searchView is stored as titleCardDetail, and just below, the one with id
      // notificationTab is stored as tabs.
      RenlaVexTextView titleCardDetail = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (titleCardDetail == null) {
        break missingId;
      }

      id = R.id.notificationTab;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.notificationTab);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.secondTabs;
      TabLayout secondTabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.secondTabs);
      if (secondTabs == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleView) == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Read from R.id.viewPager into tfViewpagerItems. The same id is read again into viewPager
      // further down, and because the lookup runs on an unchanged tree, both fields refer to the
      // same ViewPager2.
      ViewPager2 tfViewpagerItems = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (tfViewpagerItems == null) {
        break missingId;
      }

      id = R.id.cardDetailsView;
      CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsView == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.titleText;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstTabs;
      TabLayout firstTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstTabs == null) {
        break missingId;
      }

      // Uses the same id as the tfViewpagerItems lookup, so this check gives the same result as
      // that one.
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. The constructor takes three TabLayouts and three
      // ViewPager2s, so swapping arguments of the same type would compile yet misassign fields.
      return new FragmentVirtualCardTransactionViewBinding((LinearLayout) rootView,
          cardDetailsInclude, titleCardDetail, tabs, secondTabs, tfViewpagerItems, cardDetailsView, dateRangeText, pager, titleText, firstTabs, viewPager);
    }
    // Builds the failure message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public FragmentVirtualCardTransactionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardDetailsView cardDetailsInclude,
      @NonNull RenlaVexTextView titleCardDetail, @NonNull TabLayout tabs,
      @NonNull TabLayout secondTabs, @NonNull ViewPager2 tfViewpagerItems, @NonNull CardDetailsView cardDetailsView, @NonNull TextView dateRangeText, @NonNull ViewPager2 pager, @NonNull RenlaVexTextView titleText, @NonNull TabLayout firstTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardDetailsInclude = cardDetailsInclude;
    this.titleCardDetail = titleCardDetail;
    this.tabs = tabs;
    this.secondTabs = secondTabs;
    this.tfViewpagerItems = tfViewpagerItems;
    this.cardDetailsView = cardDetailsView;
    this.dateRangeText = dateRangeText;
    this.pager = pager;
    this.titleText = titleText;
    this.firstTabs = firstTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
