/*
 * Holds references to views of a collapsing layout whose root is a SwipeRefreshLayout. inflate
 * builds the tree unattached, optionally adds it to a parent, and then calls bind. bind looks up
 * each required child by id in a fixed order and throws, naming the first id missing. Six lookups
 * only prove that a view is present and are not kept. pullToRefresh is not looked up at all but is
 * the root itself.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;
import android.widget.TextView;

public final class FragmentGarbeLiaCollapsingLayoutBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final CardDetailsView cardDetailsView;

  @NonNull
  public final RenlaVexTextView clUserName;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView dateRangeText;

  /**
   * A second SwipeRefreshLayout found among the root's descendants, so it is a different object
   * from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout2;

  @NonNull
  public final RenlaVexTextView textView;

  /**
   * Several parameters share a type (three SwipeRefreshLayout and two RenlaVexTextView), so bind
   * must pass them in exactly this order; a swap would still compile.
   */
  public FragmentGarbeLiaCollapsingLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardDetailsView cardDetailsView, @NonNull RenlaVexTextView clUserName,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull TextView dateRangeText, @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull RenlaVexTextView textView) {
    this.rootView = rootView;
    this.cardDetailsView = cardDetailsView;
    this.clUserName = clUserName;
    this.pullToRefresh = pullToRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.dateRangeText = dateRangeText;
    this.swipeRefreshLayout2 = swipeRefreshLayout2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarbeLiaCollapsingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbeLiaCollapsingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cardholder_pa_collapsing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing resource, or ClassCastException if a found view
   * or the root has a different type.
   */
  @NonNull
  public static FragmentGarbeLiaCollapsingLayoutBinding bind(@NonNull View rootView) {
    // Every required child view is looked up by id; the first missing one is reported.
    int id;
    missingId: {
      // appBarLayout, clCardDetails, clSpacing, clUpdate, viewWrapper and updatedOn must exist but
      // are not stored as fields.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardDetailsView;
      CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsView == null) {
        break missingId;
      }

      id = R.id.clCardDetails;
      LinearLayout clCardDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCardDetails == null) {
        break missingId;
      }

      id = R.id.clSpacing;
      LinearLayout clSpacing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSpacing == null) {
        break missingId;
      }

      id = R.id.clUpdate;
      LinearLayout clUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.clUserName;
      RenlaVexTextView clUserName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly and throws ClassCastException if it is
      // not a SwipeRefreshLayout. id still holds the clUserName id, but no break can occur at this
      // step.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewWrapper;
      // The view with id viewWrapper must be an AppCompatSpinner, otherwise this cast throws.
      AppCompatSpinner viewWrapper = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (viewWrapper == null) {
        break missingId;
      }

      id = R.id.updatedOn;
      RenlaVexTextView updatedOn = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (updatedOn == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout2;
      // Because findChildViewById searches only descendants, this finds a nested
      // SwipeRefreshLayout and never the root.
      SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout2 == null) {
        break missingId;
      }

      id = R.id.textView;
      RenlaVexTextView textView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is passed again as pullToRefresh, so both fields hold the root.
      return new FragmentGarbeLiaCollapsingLayoutBinding((SwipeRefreshLayout) rootView,
          cardDetailsView, clUserName, pullToRefresh, tabLayout, viewPager, dateRangeText, swipeRefreshLayout2, textView);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
