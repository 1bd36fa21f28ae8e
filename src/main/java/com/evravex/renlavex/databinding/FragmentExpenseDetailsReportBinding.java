/*
 * Gives typed references to the views of the fragment_expense_details_report layout: text views,
 * several RecyclerView lists and two included layouts wrapped in their own binding classes. The
 * inflate overloads create the view tree and call bind. bind checks each required id in a fixed
 * order, throws a NullPointerException naming the first one missing, and otherwise passes the
 * found views to the constructor. Some ids are only checked for presence and not kept, and some
 * fields take names unlike their ids.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.TextView;

/**
 * All fields are final and set once in the constructor; the instance only points into the view
 * hierarchy under rootView.
 */
public final class FragmentExpenseDetailsReportBinding implements ViewBinding {
  /**
   * The layout root as a ConstraintLayout; bind casts it partway through its checks.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView amountTitle;

  @NonNull
  public final RenlaVexTextView categoryTitle;

  @NonNull
  public final RenlaVexTextView txtUnAssociatedAmountTitleReport;

  @NonNull
  public final RenlaVexTextView merchantTitle;

  @NonNull
  public final RecyclerView amountRecyclerview;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final RenlaVexTextView descriptionName;

  @NonNull
  public final RenlaVexTextView num3;

  /**
   * Comes from R.id.reportRecyclerView.
   */
  @NonNull
  public final RecyclerView tvRecyclerview3;

  /**
   * Comes from R.id.reportName.
   */
  @NonNull
  public final RenlaVexTextView statusValue;

  /**
   * Comes from R.id.statusTextView.
   */
  @NonNull
  public final RenlaVexTextView statusTitle;

  /**
   * eighthTextView, fifthTextView, seventhTextView and sixthTextView are plain TextView, while the
   * other numbered ones are RenlaVexTextView. bind casts each view to the type declared here, so a
   * view of another class throws ClassCastException.
   */
  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final RenlaVexTextView firstTextView;

  @NonNull
  public final RenlaVexTextView fourthTextView;

  @NonNull
  public final RecyclerView reportExpenseItems;

  @NonNull
  public final RecyclerView rvAuditCommentsList;

  @NonNull
  public final RecyclerView rvCommentsList;

  @NonNull
  public final RenlaVexTextView secondTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final RenlaVexTextView thirdTextView;

  /**
   * Binding of the included view R.id.detailedReportBudget, built in bind by
   * LayoutDetailedReportBudgetBinding.bind.
   */
  @NonNull
  public final LayoutDetailedReportBudgetBinding detailedReportBudget;

  /**
   * Binding of the included view R.id.allBlogsActionBar, built in bind by
   * LayoutAllBlogsActionBarBinding.bind.
   */
  @NonNull
  public final LayoutAllBlogsActionBarBinding allBlogsActionBar;

  /**
   * Only stores arguments. bind passes them in this order, with the two included-layout bindings
   * last.
   */
  public FragmentExpenseDetailsReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView amountTitle, @NonNull RenlaVexTextView categoryTitle,
      @NonNull RenlaVexTextView txtUnAssociatedAmountTitleReport,
      @NonNull RenlaVexTextView merchantTitle, @NonNull RecyclerView amountRecyclerview,
      @NonNull RecyclerView categoryRecyclerview, @NonNull RenlaVexTextView descriptionName,
      @NonNull RenlaVexTextView num3, @NonNull RecyclerView tvRecyclerview3,
      @NonNull RenlaVexTextView statusValue, @NonNull RenlaVexTextView statusTitle, @NonNull TextView eighthTextView, @NonNull TextView fifthTextView, @NonNull RenlaVexTextView firstTextView, @NonNull RenlaVexTextView fourthTextView, @NonNull RecyclerView reportExpenseItems, @NonNull RecyclerView rvAuditCommentsList, @NonNull RecyclerView rvCommentsList, @NonNull RenlaVexTextView secondTextView, @NonNull TextView seventhTextView, @NonNull TextView sixthTextView, @NonNull RenlaVexTextView thirdTextView,
      @NonNull LayoutDetailedReportBudgetBinding detailedReportBudget,
      @NonNull LayoutAllBlogsActionBarBinding allBlogsActionBar) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.categoryTitle = categoryTitle;
    this.txtUnAssociatedAmountTitleReport = txtUnAssociatedAmountTitleReport;
    this.merchantTitle = merchantTitle;
    this.amountRecyclerview = amountRecyclerview;
    this.categoryRecyclerview = categoryRecyclerview;
    this.descriptionName = descriptionName;
    this.num3 = num3;
    this.tvRecyclerview3 = tvRecyclerview3;
    this.statusValue = statusValue;
    this.statusTitle = statusTitle;
    this.eighthTextView = eighthTextView;
    this.fifthTextView = fifthTextView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.reportExpenseItems = reportExpenseItems;
    this.rvAuditCommentsList = rvAuditCommentsList;
    this.rvCommentsList = rvCommentsList;
    this.secondTextView = secondTextView;
    this.seventhTextView = seventhTextView;
    this.sixthTextView = sixthTextView;
    this.thirdTextView = thirdTextView;
    this.detailedReportBudget = detailedReportBudget;
    this.allBlogsActionBar = allBlogsActionBar;
  }

  /**
   * Returns the ConstraintLayout root given to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a parent at inflate time.
   */
  @NonNull
  public static FragmentExpenseDetailsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind expects; parent,
    // when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_expense_details_report, parent, false);
    // Attaching is done by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a ConstraintLayout containing every id checked below.
   * Lookups go through ViewBindings.findChildViewById, which searches rootView's descendants.
   */
  @NonNull
  public static FragmentExpenseDetailsReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // throw with id holding the missing id. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.amountTitle;
      RenlaVexTextView amountTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.amountTitle);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      RenlaVexTextView categoryTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.categoryTitle);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.txtUnAssociatedAmountTitleReport;
      RenlaVexTextView txtUnAssociatedAmountTitleReport = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.txtUnAssociatedAmountTitleReport);
      if (txtUnAssociatedAmountTitleReport == null) {
        break missingId;
      }

      id = R.id.merchantTitle;
      RenlaVexTextView merchantTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.merchantTitle);
      if (merchantTitle == null) {
        break missingId;
      }

      id = R.id.amountRecyclerview;
      RecyclerView amountRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.amountRecyclerview);
      if (amountRecyclerview == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerview;
      RecyclerView categoryRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.categoryRecyclerview);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      // Presence checks like this one require the id but keep no reference to the view.
      id = R.id.description;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.description) == null) {
        break missingId;
      }

      id = R.id.descriptionName;
      RenlaVexTextView descriptionName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.descriptionName);
      if (descriptionName == null) {
        break missingId;
      }

      // Checked as plain View, so any view class with this id passes.
      id = R.id.fragmentChExpenseReportBottomSheetView;
      if (ViewBindings.findChildViewById(rootView, R.id.fragmentChExpenseReportBottomSheetView) == null) {
        break missingId;
      }

      id = R.id.num3;
      RenlaVexTextView num3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.num3);
      if (num3 == null) {
        break missingId;
      }

      // The root is cast here, between checks. If it is not a ConstraintLayout, ClassCastException
      // is thrown before the remaining ids are examined, so it can hide a later missing id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fragmentExpenseDetailsReportRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsReportRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      RecyclerView tvRecyclerview3 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.reportRecyclerView);
      if (tvRecyclerview3 == null) {
        break missingId;
      }

      id = R.id.fragmentChExpenseReportBottomSheetRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentChExpenseReportBottomSheetRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.reportName;
      RenlaVexTextView statusValue = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.reportName);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.fragmentChExpenseReportBottomSheetRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentChExpenseReportBottomSheetRenlaVexTextView3) == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      RenlaVexTextView statusTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.statusTextView);
      if (statusTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters. Several neighbours share the
      // RenlaVexTextView type, so swapping two of them would still compile.
      id = R.id.eighthTextView;
      TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      // From the eighthTextView lookup on, each lookup passes the variable id, which holds the
      // same constant just assigned.
      id = R.id.fifthTextView;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      RenlaVexTextView firstTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      RenlaVexTextView fourthTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.reportExpenseItems;
      RecyclerView reportExpenseItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reportExpenseItems == null) {
        break missingId;
      }

      id = R.id.rvAuditCommentsList;
      RecyclerView rvAuditCommentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAuditCommentsList == null) {
        break missingId;
      }

      id = R.id.rvCommentsList;
      RecyclerView rvCommentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommentsList == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.seventhTextView;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.detailedReportBudget;
      View detailedReportBudget = ViewBindings.findChildViewById(rootView, id);
      if (detailedReportBudget == null) {
        break missingId;
      }
      // The included view must exist before it is wrapped; the wrapper, not the raw view, is
      // passed to the constructor.
      LayoutDetailedReportBudgetBinding binding_detailedReportBudget = LayoutDetailedReportBudgetBinding.bind(detailedReportBudget);

      id = R.id.allBlogsActionBar;
      View allBlogsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (allBlogsActionBar == null) {
        break missingId;
      }
      // The action bar include follows the same pattern: it is required, wrapped, and the wrapper
      // is kept.
      LayoutAllBlogsActionBarBinding binding_allBlogsActionBar = LayoutAllBlogsActionBarBinding.bind(allBlogsActionBar);

      // root is the ConstraintLayout cast earlier, so no cast happens at this point.
      return new FragmentExpenseDetailsReportBinding(root, amountTitle,
          categoryTitle, txtUnAssociatedAmountTitleReport, merchantTitle, amountRecyclerview,
          categoryRecyclerview, descriptionName, num3, tvRecyclerview3, statusValue, statusTitle, eighthTextView, fifthTextView, firstTextView, fourthTextView, reportExpenseItems, rvAuditCommentsList, rvCommentsList, secondTextView, seventhTextView, sixthTextView, thirdTextView,
          binding_detailedReportBudget, binding_allBlogsActionBar);
    }
    // getResourceName yields the name in package:type/entry form. For example, the name ends in
    // id/merchantTitle when merchantTitle is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing by exception means inflate and bind never return a binding with any of these fields
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
