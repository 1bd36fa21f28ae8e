/*
 * Binds the views of the activity_review_transactions layout, including two separate RecyclerView
 * lists, transactionList and transactions, to typed fields. The inflate methods inflate the layout
 * detached and hand the root to bind. bind walks the required ids in a fixed order and throws a
 * NullPointerException naming the first one missing. Some required ids feed fields of another
 * name; for example, doneBtn becomes btnDone and progress_loader becomes contentFrame.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ActivityReviewTransactionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView comfirm;

  @NonNull
  public final RenlaVexButton btnDone;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Distinct from the transactions field; each holds the RecyclerView found under its own id.
   */
  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final RenlaVexButton actionButton;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final RecyclerView transactions;

  /**
   * Stores the views as given and looks nothing up, so a direct caller must pass the right views
   * in the right slots.
   */
  public ActivityReviewTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView comfirm, @NonNull RenlaVexButton btnDone,
      @NonNull LinearLayout filterLayout, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView transactionList, @NonNull RenlaVexButton actionButton, @NonNull RenlaVexTextView titleText, @NonNull RecyclerView transactions) {
    this.rootView = rootView;
    this.comfirm = comfirm;
    this.btnDone = btnDone;
    this.filterLayout = filterLayout;
    this.contentFrame = contentFrame;
    this.transactionList = transactionList;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.transactions = transactions;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens by hand, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_review_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewTransactionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report when it is missing.
    int id;
    // Any break jumps to the error path with id holding the failed lookup. If btn_layout_damaged
    // is absent, the very first check breaks and the message names btn_layout_damaged.
    missingId: {
      // This layout is required for bind to pass though no field holds it; totleTransactions
      // further down is checked the same way.
      id = R.id.btn_layout_damaged;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.comfirm;
      RenlaVexTextView comfirm = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (comfirm == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      RenlaVexButton btnDone = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The disclaimer include is required and is bound with LayoutDisclaimerNewBinding during the
      // check.
      id = R.id.inc_disclaimer;
      View termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding.bind(termsOfUse);

      id = R.id.filter_layout;
      LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.transactionList;
      RecyclerView transactionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.totleTransactions;
      RenlaVexTextView totleTransactions = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (totleTransactions == null) {
        break missingId;
      }

      id = R.id.actionButton;
      RenlaVexButton actionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transactions;
      RecyclerView transactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Argument order must match the constructor, because
      // comfirm and titleText, btnDone and actionButton, and transactionList and transactions each
      // share a type, so a swap would still compile.
      return new ActivityReviewTransactionsBinding((ConstraintLayout) rootView, comfirm, btnDone,
          filterLayout, contentFrame, transactionList, actionButton, titleText, transactions);
    }
    // Names the missing view by its resource name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
