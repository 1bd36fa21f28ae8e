/*
 * Wraps the fragment_expense_pending layout in an object that holds typed references to its views,
 * so callers can use them without repeated id lookups. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each required child by id in a fixed order and stops at
 * the first one that is absent, throwing with that view's resource name. Two child trees are
 * wrapped in ExpenseSummaryViewBinding objects. The disclaimer include and three containers must
 * be present but are not kept. The isAdmin value is stored next to the views and is only read or
 * written through its getter and setter.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.SearchFilters;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evravex.renlavex.R;

public final class FragmentExpensePendingBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it receives to RelativeLayout only after
   * every lookup succeeds, so a root of another type throws ClassCastException at the very end of
   * bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is filled from id text_view, not from an id named after the field.
   */
  @NonNull
  public final RenlaVexTextView headerText;

  /**
   * This field and summaryLayout are both ExpenseSummaryViewBinding objects, bound from the
   * expenseSummary and summaryLayout ids respectively.
   */
  @NonNull
  public final ExpenseSummaryViewBinding expenseSummary;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final RecyclerView pendingRecycler;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView transactionRecycler;

  @NonNull
  public final SearchFilters searchFilters;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout messageEmptyCl;

  @NonNull
  public final TextView messageEmptyTv;

  @NonNull
  public final RenlaVexTextView name;

  @NonNull
  public final RecyclerView rvPendingHistoryList;

  @NonNull
  public final ExpenseSummaryViewBinding summaryLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  /** The layout's isAdmin variable: whether the summary shown is an approver's. */
  @Nullable
  private Boolean mIsAdmin;

  /**
   * Returns null until setIsAdmin is called. Neither bind nor the constructor assigns this value.
   */
  @Nullable
  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  public void setIsAdmin(@Nullable Boolean isAdmin) {
    mIsAdmin = isAdmin;
  }

  /**
   * The constructor only stores the references and checks nothing. bind is the path that confirms
   * each view exists before it calls here.
   */
  public FragmentExpensePendingBinding(@NonNull RelativeLayout rootView,
      @NonNull RenlaVexTextView headerText, @NonNull ExpenseSummaryViewBinding expenseSummary,
      @NonNull LinearLayout primaryLayout, @NonNull LinearLayout secondaryLayout,
      @NonNull RecyclerView pendingRecycler, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView transactionRecycler, @NonNull SearchFilters searchFilters, @NonNull LinearLayout clearLayout, @NonNull RecyclerView groupRv, @NonNull RecyclerView listRv, @NonNull LinearLayout messageEmptyCl, @NonNull TextView messageEmptyTv, @NonNull RenlaVexTextView name, @NonNull RecyclerView rvPendingHistoryList, @NonNull ExpenseSummaryViewBinding summaryLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView transactionsRecyclerView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.expenseSummary = expenseSummary;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.pendingRecycler = pendingRecycler;
    this.footerLayout = footerLayout;
    this.transactionRecycler = transactionRecycler;
    this.searchFilters = searchFilters;
    this.clearLayout = clearLayout;
    this.groupRv = groupRv;
    this.listRv = listRv;
    this.messageEmptyCl = messageEmptyCl;
    this.messageEmptyTv = messageEmptyTv;
    this.name = name;
    this.rvPendingHistoryList = rvPendingHistoryList;
    this.summaryLayout = summaryLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand below. A non-null
    // parent still supplies the layout params. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_expense_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout that lacks a required view fails here, after
    // inflation has already succeeded.
    return bind(root);
  }

  @NonNull
  public static FragmentExpensePendingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Only the path on
    // which every view is found returns from inside the block.
    missingId: {
      id = R.id.text_view;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.expenseSummary;
      View expenseSummary = ViewBindings.findChildViewById(rootView, id);
      if (expenseSummary == null) {
        break missingId;
      }
      // Delegates the checks on the nested summary's own children to
      // ExpenseSummaryViewBinding.bind, which can throw on its own.
      ExpenseSummaryViewBinding binding_expenseSummary = ExpenseSummaryViewBinding.bind(expenseSummary);

      id = R.id.innerLayout;
      // Found under the innerLayout id but kept only in a local. Its presence is required, yet the
      // binding exposes no field for it.
      LinearLayout pendingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The returned binding is discarded. The call is made only so the include's own required
      // children are checked.
      LayoutDisclaimerBinding.bind(disclaimer);

      id = R.id.fragmentExpenseLibraryLinearLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.primaryLayout;
      LinearLayout primaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.secondaryLayout;
      LinearLayout secondaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.pendingRecycler;
      RecyclerView pendingRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pendingRecycler == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.transactionLayout;
      // Like pendingLayout and headerLayout, this container is required to exist but is not
      // stored.
      RelativeLayout transactionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.transactionRecycler;
      RecyclerView transactionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionRecycler == null) {
        break missingId;
      }

      id = R.id.searchFilters;
      SearchFilters searchFilters = (SearchFilters) ViewBindings.findChildViewById(rootView, id);
      if (searchFilters == null) {
        break missingId;
      }

      id = R.id.clearLayout;
      LinearLayout clearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.groupRv;
      RecyclerView groupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.messageEmptyCl;
      LinearLayout messageEmptyCl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageEmptyCl == null) {
        break missingId;
      }

      id = R.id.messageEmptyTv;
      TextView messageEmptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageEmptyTv == null) {
        break missingId;
      }

      id = R.id.name;
      RenlaVexTextView name = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rvPendingHistoryList;
      RecyclerView rvPendingHistoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPendingHistoryList == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      // A second summary of the same type, bound separately from the summaryLayout id.
      ExpenseSummaryViewBinding binding_summaryLayout = ExpenseSummaryViewBinding.bind(summaryLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transactionsRecyclerView;
      RecyclerView transactionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them share the RecyclerView or
      // LinearLayout type, so a swap would still compile.
      return new FragmentExpensePendingBinding((RelativeLayout) rootView, headerText,
          binding_expenseSummary, primaryLayout, secondaryLayout, pendingRecycler, footerLayout,
          transactionRecycler, searchFilters, clearLayout, groupRv, listRv, messageEmptyCl, messageEmptyTv, name, rvPendingHistoryList, binding_summaryLayout, swipeRefreshLayout, transactionsRecyclerView);
    }
    // id still holds the last id tried. For example, if swipeRefreshLayout is absent, id is
    // R.id.swipeRefreshLayout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
