/*
 * Binds the fragment_expense_mgmt layout, whose root is a SwipeRefreshLayout holding tabs, a
 * ViewPager2, a second SwipeRefreshLayout, a loading overlay and several text views. bind checks
 * required ids in order and throws a NullPointerException naming the first one missing. It wraps
 * an included view in FragmentExpensePendingBinding without keeping it. The root is stored twice,
 * as rootView and as contentRl.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;
import android.widget.LinearLayout;

public final class FragmentExpenseMgmtBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Comes from R.id.linkText.
   */
  @NonNull
  public final RenlaVexTextView rejectedBtn;

  @NonNull
  public final RenlaVexTextView pendingBtn;

  /**
   * Same object as rootView: bind passes the cast root for both parameters.
   */
  @NonNull
  public final SwipeRefreshLayout contentRl;

  /**
   * Comes from R.id.notificationTab.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Comes from R.id.tab_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Comes from R.id.tvExpenseStatus.
   */
  @NonNull
  public final RenlaVexTextView yourExpList;

  /**
   * A different SwipeRefreshLayout from the root, found among its descendants by
   * R.id.contentRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final RenlaVexTextView statusText;

  @NonNull
  public final RenlaVexTextView thirdTextView;

  public FragmentExpenseMgmtBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RenlaVexTextView rejectedBtn, @NonNull RenlaVexTextView pendingBtn,
      @NonNull SwipeRefreshLayout contentRl, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager,
      @NonNull RenlaVexTextView yourExpList, @NonNull SwipeRefreshLayout contentRefreshLayout, @NonNull LinearLayout loadingOverlay, @NonNull RenlaVexTextView statusText, @NonNull RenlaVexTextView thirdTextView) {
    this.rootView = rootView;
    this.rejectedBtn = rejectedBtn;
    this.pendingBtn = pendingBtn;
    this.contentRl = contentRl;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.yourExpList = yourExpList;
    this.contentRefreshLayout = contentRefreshLayout;
    this.loadingOverlay = loadingOverlay;
    this.statusText = statusText;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseMgmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the SwipeRefreshLayout root that bind casts. With
    // attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expense_mgmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseMgmtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A failed check breaks out of this block to the throw, with id naming the view not found.
    missingId: {
      id = R.id.linkText;
      RenlaVexTextView rejectedBtn = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.linkText);
      if (rejectedBtn == null) {
        break missingId;
      }

      id = R.id.pendingBtn;
      RenlaVexTextView pendingBtn = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.pendingBtn);
      if (pendingBtn == null) {
        break missingId;
      }

      id = R.id.btnPendingCont;
      View btnPendingCont = ViewBindings.findChildViewById(rootView, R.id.btnPendingCont);
      if (btnPendingCont == null) {
        break missingId;
      }
      // The included view must exist; the binding built from it is discarded, so no field exposes
      // its children.
      FragmentExpensePendingBinding.bind(btnPendingCont);

      // The root is cast after three lookups and before the rest. A root of another class throws
      // ClassCastException here, ahead of any later missing id.
      SwipeRefreshLayout contentRl = (SwipeRefreshLayout) rootView;

      id = R.id.notificationTab;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.notificationTab);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tab_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.tab_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvExpenseStatus;
      RenlaVexTextView yourExpList = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.tvExpenseStatus);
      if (yourExpList == null) {
        break missingId;
      }

      id = R.id.contentRefreshLayout;
      // Searched among the root's descendants, so this finds a nested SwipeRefreshLayout, not the
      // root itself.
      SwipeRefreshLayout contentRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LinearLayout loadingOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.statusText;
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // contentRl is passed twice, as the root and as the contentRl field.
      return new FragmentExpenseMgmtBinding(contentRl, rejectedBtn, pendingBtn,
          contentRl, tabs, viewPager, yourExpList, contentRefreshLayout, loadingOverlay, statusText, thirdTextView);
    }
    // getResourceName yields the name in package:type/entry form, for example ending in
    // id/pendingBtn when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
