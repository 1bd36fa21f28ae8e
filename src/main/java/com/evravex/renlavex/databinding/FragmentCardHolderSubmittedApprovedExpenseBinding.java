/*
 * Inflates the layout R.layout.fragment_card_holder_submitted_approved_expense and gives typed,
 * final references to its views, so screen code reads fields instead of searching the view tree.
 * Both inflate overloads end in bind, which looks up each required id in a fixed order. It stops
 * at the first id it cannot find and throws a NullPointerException naming that id; otherwise it
 * passes the found views to the constructor in one positional call. Two included receipt sections
 * are wrapped in their own ExpenseViewReceiptBinding objects rather than exposed as plain views.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.customsegment.CustomSegmentReadOnlyDisplayView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.renlavex.clearspendviews.AddReceiptView;

/**
 * Every field is final and set once by the constructor, so a binding holds the views found when
 * bind ran. If views are later removed or replaced in the hierarchy, the fields still point at the
 * old objects, and a fresh bind is needed to pick up the new ones.
 */
public final class FragmentCardHolderSubmittedApprovedExpenseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored as the LinearLayoutCompat that bind casts it to. getRoot
   * returns it, for example to hand to a fragment as its view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView attachmentRecyclerView;

  @NonNull
  public final RenlaVexTextView attachmentsTextView;

  @NonNull
  public final RenlaVexTextView categoryTextView;

  @NonNull
  public final RenlaVexTextView categoryTitleTextView;

  @NonNull
  public final RenlaVexTextView currencyTextView;

  /**
   * A second attachment list, separate from attachmentRecyclerView; both are required by bind and
   * each needs its own adapter if it is to show items.
   */
  @NonNull
  public final RecyclerView expenseAttachmentRecyclerView;

  /**
   * Despite its name, this is a CustomSegmentReadOnlyDisplayView, not a text view, so TextView
   * methods such as setText are not available on it.
   */
  @NonNull
  public final CustomSegmentReadOnlyDisplayView expenseStatusTextView;

  @NonNull
  public final RenlaVexTextView fiscalYearTextView;

  @NonNull
  public final RenlaVexTextView fiscalYearTitleTextView;

  @NonNull
  public final RenlaVexTextView gstString;

  @NonNull
  public final RenlaVexTextView gstTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageButton imageViewExpandReceipt;

  @NonNull
  public final RenlaVexTextView locationTextView;

  @NonNull
  public final RenlaVexTextView locationTitleTextView;

  @NonNull
  public final LinearLayoutCompat llFiscalYear;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat moreInfoLayout;

  /**
   * Despite its name, this is a LinearLayoutCompat container, not a text view; the text it shows
   * comes from its children.
   */
  @NonNull
  public final LinearLayoutCompat originalAmountTextView;

  @NonNull
  public final LinearLayoutCompat originalCurrencyAmountLinearLayout;

  @NonNull
  public final LinearLayoutCompat payerNameLinearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView receiptsRecyclerView;

  @NonNull
  public final LinearLayoutCompat reimbursmentlinearLayout;

  @NonNull
  public final RenlaVexTextView rejectReimbursementTitle;

  /**
   * Filled from the view with id rejectreimabrusmentcomment. The field name and the layout id are
   * spelled differently, so search for the id, not the field name, when editing the layout XML.
   */
  @NonNull
  public final RenlaVexTextView rejectReimbursementcomment;

  @NonNull
  public final RenlaVexTextView rejectheader;

  @NonNull
  public final RenlaVexTextView reviewReceiptTextView;

  @NonNull
  public final RenlaVexTextView tvExchangeRateValueLbl;

  @NonNull
  public final RenlaVexTextView tvOriginalAmountLbl;

  @NonNull
  public final RenlaVexTextView tvOriginalCurrencyLBL;

  @NonNull
  public final RenlaVexTextView vendorTextView;

  /**
   * Nested binding for an included section, built by ExpenseViewReceiptBinding.bind from the view
   * with id viewReceiptLinearLayout. Its inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ExpenseViewReceiptBinding viewReceiptLinearLayout;

  /**
   * This field and the ones after it are looked up later in bind with explicit casts; apart from
   * that they behave like the earlier fields, and bind checks them in the same way.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView eighteenthTextView;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView fifteenthTextView;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * firstTextView through fourthTextView are RenlaVexTextView, while the other ordinal text fields
   * are plain TextView. The declared type must match the layout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RenlaVexTextView firstTextView;

  @NonNull
  public final TextView fourteenthTextView;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final RenlaVexTextView fourthTextView;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final ImageView imageView;

  /**
   * A second ExpenseViewReceiptBinding, built from the view with id receiptBinding. It wraps a
   * different view subtree from viewReceiptLinearLayout, so changes made through one do not reach
   * the other.
   */
  @NonNull
  public final ExpenseViewReceiptBinding receiptBinding;

  @NonNull
  public final AddReceiptView receiptView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RenlaVexTextView secondTextView;

  /**
   * Same view type as expenseStatusTextView but a separate view found under its own id,
   * segmentDisplay.
   */
  @NonNull
  public final CustomSegmentReadOnlyDisplayView segmentDisplay;

  @NonNull
  public final TextView seventeenthTextView;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView sixteenthTextView;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final RecyclerView splitExpenseRecyclerView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RenlaVexTextView thirdTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final TextView twelfthTextView;

  /**
   * Arguments are positional and must match the order bind passes them. Many parameters share a
   * type, for example dozens of RenlaVexTextView and TextView, so swapping two still compiles and
   * silently binds the wrong view to a field. The constructor itself does no checks; bind is what
   * guarantees none of the arguments is null.
   */
  public FragmentCardHolderSubmittedApprovedExpenseBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull RecyclerView attachmentRecyclerView,
      @NonNull RenlaVexTextView attachmentsTextView,
      @NonNull RenlaVexTextView categoryTextView,
      @NonNull RenlaVexTextView categoryTitleTextView,
      @NonNull RenlaVexTextView currencyTextView,
      @NonNull RecyclerView expenseAttachmentRecyclerView,
      @NonNull CustomSegmentReadOnlyDisplayView expenseStatusTextView,
      @NonNull RenlaVexTextView fiscalYearTextView,
      @NonNull RenlaVexTextView fiscalYearTitleTextView, @NonNull RenlaVexTextView gstString,
      @NonNull RenlaVexTextView gstTextView, @NonNull ImageView imageView2,
      @NonNull ImageButton imageViewExpandReceipt, @NonNull RenlaVexTextView locationTextView,
      @NonNull RenlaVexTextView locationTitleTextView,
      @NonNull LinearLayoutCompat llFiscalYear, @NonNull LinearLayoutCompat llLocation,
      @NonNull LinearLayoutCompat llTab, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat moreInfoLayout,
      @NonNull LinearLayoutCompat originalAmountTextView,
      @NonNull LinearLayoutCompat originalCurrencyAmountLinearLayout,
      @NonNull LinearLayoutCompat payerNameLinearLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView receiptsRecyclerView,
      @NonNull LinearLayoutCompat reimbursmentlinearLayout,
      @NonNull RenlaVexTextView rejectReimbursementTitle,
      @NonNull RenlaVexTextView rejectReimbursementcomment,
      @NonNull RenlaVexTextView rejectheader,
      @NonNull RenlaVexTextView reviewReceiptTextView,
      @NonNull RenlaVexTextView tvExchangeRateValueLbl,
      @NonNull RenlaVexTextView tvOriginalAmountLbl,
      @NonNull RenlaVexTextView tvOriginalCurrencyLBL,
      @NonNull RenlaVexTextView vendorTextView,
      @NonNull ExpenseViewReceiptBinding viewReceiptLinearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull TextView eighteenthTextView, @NonNull LinearLayout eighthLayout, @NonNull TextView eighthTextView, @NonNull TextView eleventhTextView, @NonNull TextView fifteenthTextView, @NonNull LinearLayout fifthLayout, @NonNull TextView fifthTextView, @NonNull LinearLayout firstLayout, @NonNull RenlaVexTextView firstTextView, @NonNull TextView fourteenthTextView, @NonNull LinearLayout fourthLayout, @NonNull RenlaVexTextView fourthTextView, @NonNull AppCompatImageView imageButton, @NonNull ImageView imageView, @NonNull ExpenseViewReceiptBinding receiptBinding, @NonNull AddReceiptView receiptView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout secondLayout, @NonNull RecyclerView secondRecyclerView, @NonNull RenlaVexTextView secondTextView, @NonNull CustomSegmentReadOnlyDisplayView segmentDisplay, @NonNull TextView seventeenthTextView, @NonNull LinearLayout seventhLayout, @NonNull TextView seventhTextView, @NonNull TextView sixteenthTextView, @NonNull LinearLayout sixthLayout, @NonNull TextView sixthTextView, @NonNull RecyclerView splitExpenseRecyclerView, @NonNull TextView tenthTextView, @NonNull LinearLayout thirdLayout, @NonNull RenlaVexTextView thirdTextView, @NonNull TextView thirteenthTextView, @NonNull TextView twelfthTextView) {
    // Plain assignments in parameter order; nothing is copied or validated here.
    this.rootView = rootView;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.attachmentsTextView = attachmentsTextView;
    this.categoryTextView = categoryTextView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.currencyTextView = currencyTextView;
    this.expenseAttachmentRecyclerView = expenseAttachmentRecyclerView;
    this.expenseStatusTextView = expenseStatusTextView;
    this.fiscalYearTextView = fiscalYearTextView;
    this.fiscalYearTitleTextView = fiscalYearTitleTextView;
    this.gstString = gstString;
    this.gstTextView = gstTextView;
    this.imageView2 = imageView2;
    this.imageViewExpandReceipt = imageViewExpandReceipt;
    this.locationTextView = locationTextView;
    this.locationTitleTextView = locationTitleTextView;
    this.llFiscalYear = llFiscalYear;
    this.llLocation = llLocation;
    this.llTab = llTab;
    this.main = main;
    this.moreInfoLayout = moreInfoLayout;
    this.originalAmountTextView = originalAmountTextView;
    this.originalCurrencyAmountLinearLayout = originalCurrencyAmountLinearLayout;
    this.payerNameLinearLayout = payerNameLinearLayout;
    this.progressBar = progressBar;
    this.receiptsRecyclerView = receiptsRecyclerView;
    this.reimbursmentlinearLayout = reimbursmentlinearLayout;
    this.rejectReimbursementTitle = rejectReimbursementTitle;
    this.rejectReimbursementcomment = rejectReimbursementcomment;
    this.rejectheader = rejectheader;
    this.reviewReceiptTextView = reviewReceiptTextView;
    this.tvExchangeRateValueLbl = tvExchangeRateValueLbl;
    this.tvOriginalAmountLbl = tvOriginalAmountLbl;
    this.tvOriginalCurrencyLBL = tvOriginalCurrencyLBL;
    this.vendorTextView = vendorTextView;
    this.viewReceiptLinearLayout = viewReceiptLinearLayout;
    this.constraintLayout = constraintLayout;
    this.eighteenthTextView = eighteenthTextView;
    this.eighthLayout = eighthLayout;
    this.eighthTextView = eighthTextView;
    this.eleventhTextView = eleventhTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.fifthLayout = fifthLayout;
    this.fifthTextView = fifthTextView;
    this.firstLayout = firstLayout;
    this.firstTextView = firstTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fourthLayout = fourthLayout;
    this.fourthTextView = fourthTextView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.receiptBinding = receiptBinding;
    this.receiptView = receiptView;
    this.recyclerView = recyclerView;
    this.secondLayout = secondLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.secondTextView = secondTextView;
    this.segmentDisplay = segmentDisplay;
    this.seventeenthTextView = seventeenthTextView;
    this.seventhLayout = seventhLayout;
    this.seventhTextView = seventhTextView;
    this.sixteenthTextView = sixteenthTextView;
    this.sixthLayout = sixthLayout;
    this.sixthTextView = sixthTextView;
    this.splitExpenseRecyclerView = splitExpenseRecyclerView;
    this.tenthTextView = tenthTextView;
    this.thirdLayout = thirdLayout;
    this.thirdTextView = thirdTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.twelfthTextView = twelfthTextView;
  }

  /**
   * Satisfies ViewBinding by exposing the layout root that inflate created or that bind was given.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object on every call, the one bind received and cast.
    return rootView;
  }

  /**
   * Convenience overload: with no parent, the root's layout_* attributes have no parent ViewGroup
   * to build LayoutParams from, so the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentCardHolderSubmittedApprovedExpenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with parent null and attachToParent false, so the null-parent path never reaches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with parent.addView.
   */
  @NonNull
  public static FragmentCardHolderSubmittedApprovedExpenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This way it returns the layout root itself, which
    // bind needs, rather than the parent; when parent is non-null it still supplies LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.fragment_card_holder_submitted_approved_expense, parent, false);
    // Attachment is done here by hand, after inflation, which gives the same result as inflating
    // with attach=true while keeping the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, so a layout edit that drops a required view fails
    // here at inflation time, not later at first use.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view tree, for example one a fragment framework
   * inflated from the same layout. ViewBindings.findChildViewById searches the children of
   * rootView and their descendants, not rootView itself. A view that is present under the expected
   * id but has a different class fails the typed assignment or cast with ClassCastException, which
   * is not turned into the missing-id message.
   */
  @NonNull
  public static FragmentCardHolderSubmittedApprovedExpenseBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: every failed lookup breaks out of it, so the code after the block runs only
    // on failure. A successful pass returns from inside the block and never reaches the throw.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. approverLayout is only checked for presence and is not kept in any field.
      id = R.id.approverLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.approverLayout) == null) {
        break missingId;
      }

      id = R.id.attachmentRecyclerView;
      RecyclerView attachmentRecyclerView = ViewBindings.findChildViewById(rootView, R.id.attachmentRecyclerView);
      if (attachmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.attachmentsTextView;
      RenlaVexTextView attachmentsTextView = ViewBindings.findChildViewById(rootView, R.id.attachmentsTextView);
      if (attachmentsTextView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      RenlaVexTextView categoryTextView = ViewBindings.findChildViewById(rootView, R.id.categoryTextView);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      RenlaVexTextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, R.id.categoryTitleTextView);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      // Presence-only check: the layout must contain this id, but the view is discarded once
      // found. The same applies to categoryText, commentTitleText, description, headerItem,
      // totalCurrency, detailThree and the other numbered RenlaVexTextView ids checked below.
      id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.categoryText;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.categoryText) == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      RenlaVexTextView currencyTextView = ViewBindings.findChildViewById(rootView, R.id.currencyTextView);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.expenseAttachmentRecyclerView;
      RecyclerView expenseAttachmentRecyclerView = ViewBindings.findChildViewById(rootView, R.id.expenseAttachmentRecyclerView);
      if (expenseAttachmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentTitleText;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.commentTitleText) == null) {
        break missingId;
      }

      id = R.id.expenseStatusTextView;
      CustomSegmentReadOnlyDisplayView expenseStatusTextView = ViewBindings.findChildViewById(rootView, R.id.expenseStatusTextView);
      if (expenseStatusTextView == null) {
        break missingId;
      }

      id = R.id.fiscalYearTextView;
      RenlaVexTextView fiscalYearTextView = ViewBindings.findChildViewById(rootView, R.id.fiscalYearTextView);
      if (fiscalYearTextView == null) {
        break missingId;
      }

      id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView2) == null) {
        break missingId;
      }

      id = R.id.fiscalYearTitleTextView;
      RenlaVexTextView fiscalYearTitleTextView = ViewBindings.findChildViewById(rootView, R.id.fiscalYearTitleTextView);
      if (fiscalYearTitleTextView == null) {
        break missingId;
      }

      id = R.id.description;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.description) == null) {
        break missingId;
      }

      id = R.id.gstString;
      RenlaVexTextView gstString = ViewBindings.findChildViewById(rootView, R.id.gstString);
      if (gstString == null) {
        break missingId;
      }

      id = R.id.headerItem;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.headerItem) == null) {
        break missingId;
      }

      id = R.id.gstTextView;
      RenlaVexTextView gstTextView = ViewBindings.findChildViewById(rootView, R.id.gstTextView);
      if (gstTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_expandReceipt;
      ImageButton imageViewExpandReceipt = ViewBindings.findChildViewById(rootView, R.id.imageView_expandReceipt);
      if (imageViewExpandReceipt == null) {
        break missingId;
      }

      id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView3) == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      RenlaVexTextView locationTextView = ViewBindings.findChildViewById(rootView, R.id.locationTextView);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.locationTitleTextView;
      RenlaVexTextView locationTitleTextView = ViewBindings.findChildViewById(rootView, R.id.locationTitleTextView);
      if (locationTitleTextView == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, after locationTitleTextView. A layout
      // missing an earlier id therefore reports that id first, while a root of another class
      // throws ClassCastException here, outside the missing-id path.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // Presence check for homeLayout with a NestedScrollView cast: an absent view breaks out,
      // while a view of another class with this id throws ClassCastException.
      id = R.id.homeLayout;
      if ((NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.homeLayout) == null) {
        break missingId;
      }

      id = R.id.ll_fiscal_year;
      LinearLayoutCompat llFiscalYear = ViewBindings.findChildViewById(rootView, R.id.ll_fiscal_year);
      if (llFiscalYear == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      // main is found under id main as a ConstraintLayout and kept as a field, unlike
      // approverLayout above, which is only checked.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.moreInfoLayout;
      LinearLayoutCompat moreInfoLayout = ViewBindings.findChildViewById(rootView, R.id.moreInfoLayout);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.originalAmountTextView;
      LinearLayoutCompat originalAmountTextView = ViewBindings.findChildViewById(rootView, R.id.originalAmountTextView);
      if (originalAmountTextView == null) {
        break missingId;
      }

      id = R.id.originalCurrencyAmountLinearLayout;
      LinearLayoutCompat originalCurrencyAmountLinearLayout = ViewBindings.findChildViewById(rootView, R.id.originalCurrencyAmountLinearLayout);
      if (originalCurrencyAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.payerNameLinearLayout;
      LinearLayoutCompat payerNameLinearLayout = ViewBindings.findChildViewById(rootView, R.id.payerNameLinearLayout);
      if (payerNameLinearLayout == null) {
        break missingId;
      }

      // The layout id is progress_bar with an underscore, while the field is progressBar; other
      // ids such as ll_tab and imageView_expandReceipt map to camel-case fields in the same way.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // Untyped presence check: any View class is accepted for this id, and the result is not
      // kept.
      id = R.id.fragmentCardHolderSubmittedApprovedExpenseView;
      if (ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseView) == null) {
        break missingId;
      }

      id = R.id.receiptsRecyclerView;
      RecyclerView receiptsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.receiptsRecyclerView);
      if (receiptsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView4;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView4) == null) {
        break missingId;
      }

      id = R.id.reimbursmentlinearLayout;
      LinearLayoutCompat reimbursmentlinearLayout = ViewBindings.findChildViewById(rootView, R.id.reimbursmentlinearLayout);
      if (reimbursmentlinearLayout == null) {
        break missingId;
      }

      id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView5;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView5) == null) {
        break missingId;
      }

      id = R.id.rejectReimbursementTitle;
      RenlaVexTextView rejectReimbursementTitle = ViewBindings.findChildViewById(rootView, R.id.rejectReimbursementTitle);
      if (rejectReimbursementTitle == null) {
        break missingId;
      }

      id = R.id.detailThree;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.detailThree) == null) {
        break missingId;
      }

      // The looked-up id is rejectreimabrusmentcomment, and the result is stored under the
      // differently spelled local rejectReimbursementcomment.
      id = R.id.rejectreimabrusmentcomment;
      RenlaVexTextView rejectReimbursementcomment = ViewBindings.findChildViewById(rootView, R.id.rejectreimabrusmentcomment);
      if (rejectReimbursementcomment == null) {
        break missingId;
      }

      id = R.id.totalCurrency;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.totalCurrency) == null) {
        break missingId;
      }

      id = R.id.rejectheader;
      RenlaVexTextView rejectheader = ViewBindings.findChildViewById(rootView, R.id.rejectheader);
      if (rejectheader == null) {
        break missingId;
      }

      id = R.id.reviewReceiptTextView;
      RenlaVexTextView reviewReceiptTextView = ViewBindings.findChildViewById(rootView, R.id.reviewReceiptTextView);
      if (reviewReceiptTextView == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateValueLbl;
      RenlaVexTextView tvExchangeRateValueLbl = ViewBindings.findChildViewById(rootView, R.id.tvExchangeRateValueLbl);
      if (tvExchangeRateValueLbl == null) {
        break missingId;
      }

      id = R.id.tvOriginalAmountLbl;
      RenlaVexTextView tvOriginalAmountLbl = ViewBindings.findChildViewById(rootView, R.id.tvOriginalAmountLbl);
      if (tvOriginalAmountLbl == null) {
        break missingId;
      }

      id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView6;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView6) == null) {
        break missingId;
      }

      id = R.id.tvOriginalCurrencyLBL;
      RenlaVexTextView tvOriginalCurrencyLBL = ViewBindings.findChildViewById(rootView, R.id.tvOriginalCurrencyLBL);
      if (tvOriginalCurrencyLBL == null) {
        break missingId;
      }

      id = R.id.vendorTextView;
      RenlaVexTextView vendorTextView = ViewBindings.findChildViewById(rootView, R.id.vendorTextView);
      if (vendorTextView == null) {
        break missingId;
      }

      id = R.id.viewReceiptLinearLayout;
      // The included section is fetched as a plain View because it is not stored directly. Only
      // the binding built from it in the next step is kept.
      View viewReceiptLinearLayout = ViewBindings.findChildViewById(rootView, R.id.viewReceiptLinearLayout);
      if (viewReceiptLinearLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. If
      // a later id is missing, this work is discarded along with everything else and the throw
      // below still happens.
      ExpenseViewReceiptBinding binding_viewReceiptLinearLayout = ExpenseViewReceiptBinding.bind(viewReceiptLinearLayout);

      // From here on the lookup passes id instead of repeating the R.id constant; both are the
      // same value because id was assigned on the line before. The explicit casts match what the
      // generic call inferred in the earlier lookups.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.eighteenthTextView;
      TextView eighteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighteenthTextView == null) {
        break missingId;
      }

      id = R.id.eighthLayout;
      LinearLayout eighthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.eighthTextView;
      TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.eleventhTextView;
      TextView eleventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = R.id.fifteenthTextView;
      TextView fifteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTextView == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      RenlaVexTextView firstTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourteenthTextView;
      TextView fourteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      RenlaVexTextView fourthTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageView imageButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Second included section, found and wrapped the same way as viewReceiptLinearLayout but
      // from its own id and subtree.
      id = R.id.receiptBinding;
      View receiptBinding = ViewBindings.findChildViewById(rootView, id);
      if (receiptBinding == null) {
        break missingId;
      }
      // As with the first include, only this wrapper is passed to the constructor, never the raw
      // View.
      ExpenseViewReceiptBinding binding_receiptBinding = ExpenseViewReceiptBinding.bind(receiptBinding);

      id = R.id.receiptView;
      AddReceiptView receiptView = (AddReceiptView) ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.segmentDisplay;
      CustomSegmentReadOnlyDisplayView segmentDisplay = (CustomSegmentReadOnlyDisplayView) ViewBindings.findChildViewById(rootView, id);
      if (segmentDisplay == null) {
        break missingId;
      }

      id = R.id.seventeenthTextView;
      TextView seventeenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventeenthTextView == null) {
        break missingId;
      }

      id = R.id.seventhLayout;
      LinearLayout seventhLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.seventhTextView;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.sixteenthTextView;
      TextView sixteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTextView == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.splitExpenseRecyclerView;
      RecyclerView splitExpenseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (splitExpenseRecyclerView == null) {
        break missingId;
      }

      id = R.id.tenthTextView;
      TextView tenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.thirteenthTextView;
      TextView thirteenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all ids above, including the
      // presence-only ones, were found with the expected classes.
      id = R.id.twelfthTextView;
      TextView twelfthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      // Passes root, the cast LinearLayoutCompat, rather than rootView, and the two
      // ExpenseViewReceiptBinding wrappers rather than their raw views. The argument order must
      // stay in step with the constructor's parameter list.
      return new FragmentCardHolderSubmittedApprovedExpenseBinding(root,
          attachmentRecyclerView, attachmentsTextView, categoryTextView, categoryTitleTextView,
          currencyTextView, expenseAttachmentRecyclerView,
          expenseStatusTextView, fiscalYearTextView, fiscalYearTitleTextView, gstString,
          gstTextView, imageView2, imageViewExpandReceipt, locationTextView, locationTitleTextView,
          llFiscalYear, llLocation, llTab, main, moreInfoLayout, originalAmountTextView,
          originalCurrencyAmountLinearLayout, payerNameLinearLayout, progressBar,
          receiptsRecyclerView, reimbursmentlinearLayout, rejectReimbursementTitle,
          rejectReimbursementcomment, rejectheader, reviewReceiptTextView,
          tvExchangeRateValueLbl, tvOriginalAmountLbl, tvOriginalCurrencyLBL, vendorTextView,
          binding_viewReceiptLinearLayout, constraintLayout, eighteenthTextView, eighthLayout, eighthTextView, eleventhTextView, fifteenthTextView, fifthLayout, fifthTextView, firstLayout, firstTextView, fourteenthTextView, fourthLayout, fourthTextView, imageButton, imageView, binding_receiptBinding, receiptView, recyclerView, secondLayout, secondRecyclerView, secondTextView, segmentDisplay, seventeenthTextView, seventhLayout, seventhTextView, sixteenthTextView, sixthLayout, sixthTextView, splitExpenseRecyclerView, tenthTextView, thirdLayout, thirdTextView, thirteenthTextView, twelfthTextView);
    }
    // Reached only through a break, so id is the first required id not found. For example, if
    // ll_tab is absent, every earlier lookup succeeds, id is R.id.ll_tab, and the message carries
    // that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type will also catch layout
    // mismatches raised here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
