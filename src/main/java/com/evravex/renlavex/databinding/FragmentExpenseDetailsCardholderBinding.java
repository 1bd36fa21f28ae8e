/*
 * Gives typed references to the views of the fragment_expense_details_cardholder layout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first one missing; if
 * all are found, it hands them to the constructor. Two included layouts are wrapped in their own
 * binding classes before being stored, and the constructor adds four more text views by id without
 * checking them. Field names often differ from the ids they come from, so check bind before
 * assuming which view a field holds.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.AddReceiptView;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.HeaderEditView;
import com.renlavex.clearspendviews.customsegment.CustomCoadingSegments;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.TextView;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed record of the
 * lookups made when it was built. Replacing a view in the hierarchy later does not update the
 * field that pointed to it.
 */
public final class FragmentExpenseDetailsCardholderBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind. getRoot returns it, and the four unchecked
   * text views are searched for beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.alertAccountAmount, not under an id matching this name.
   */
  @NonNull
  public final RenlaVexTextView titleView;

  /**
   * Holds the view with id receiptActionButton; the constructor parameter keeps that id name while
   * the field uses another.
   */
  @NonNull
  public final RenlaVexButton firstButton;

  /**
   * Holds the view with id referenceActionButton.
   */
  @NonNull
  public final RenlaVexButton secondButton;

  @NonNull
  public final RenlaVexTextView txtMemberSpendCap;

  /**
   * Comes from R.id.category_value; the separate categoryValue field comes from
   * R.id.categoryValue, a different id.
   */
  @NonNull
  public final RenlaVexTextView customCodingViews;

  /**
   * Comes from R.id.detailsList.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Comes from R.id.labelFraudReference.
   */
  @NonNull
  public final RenlaVexTextView tvListTitle;

  /**
   * Comes from R.id.inputField, passed in as tvNoteEdittext.
   */
  @NonNull
  public final RenlaVexEditTextView descriptionEditText;

  @NonNull
  public final RenlaVexTextView addNoteTitle;

  /**
   * Comes from R.id.linkText.
   */
  @NonNull
  public final RenlaVexTextView tvReceiptsLabel;

  @NonNull
  public final RenlaVexCheckBox acceptTermsCheckBox;

  /**
   * Comes from R.id.progress_loader.
   */
  @NonNull
  public final FrameLayout mainBroker;

  @NonNull
  public final AddReceiptView receiptView;

  /**
   * Comes from R.id.codingSegments; customCodingSegmentView is a second view of the same type
   * taken from R.id.customCodingSegmentView.
   */
  @NonNull
  public final CustomCoadingSegments segmentsView;

  @NonNull
  public final Group txtUnAssociatedSpendGroup;

  /**
   * Comes from R.id.txt_un_associated_amount_switch.
   */
  @NonNull
  public final RenlaVexSwitch switchView;

  /**
   * Binding of the included view R.id.viewChoice. splitSummary points to the same binding object,
   * so both names reach the same views.
   */
  @NonNull
  public final LayoutSplitSummaryViewBinding splitSummaryBinding;

  /**
   * Comes from R.id.thirdEdit; amountEdit is another HeaderEditView, taken from R.id.amountEdit.
   */
  @NonNull
  public final HeaderEditView headerEditView;

  @NonNull
  public final RenlaVexTextView txtUnAssociatedAmountTitle;

  @NonNull
  public final LinearLayout viewLinearButtonParents;

  /**
   * Comes from R.id.amountLabel.
   */
  @NonNull
  public final RenlaVexTextView viewMccOptionsPopup;

  /**
   * Comes from R.id.transStatus.
   */
  @NonNull
  public final RenlaVexTextView viewNotes;

  /**
   * Comes from R.id.noteValue.
   */
  @NonNull
  public final RenlaVexTextView viewNumberCustom;

  /**
   * Comes from R.id.progress_indicator; progressBar is a separate ProgressBar taken from
   * R.id.progressBar.
   */
  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Binding of the included view R.id.viewReceipt, built by ExpenseViewReceiptBinding.bind inside
   * bind.
   */
  @NonNull
  public final ExpenseViewReceiptBinding viewReceipt;

  @NonNull
  public final RenlaVexButton addReceiptButton;

  @NonNull
  public final TextView addReceiptHint;

  @NonNull
  public final HeaderEditView amountEdit;

  @NonNull
  public final LinearLayout bypassLayout;

  @NonNull
  public final TextView bypassMessage;

  @NonNull
  public final RenlaVexTextView categoryValue;

  @NonNull
  public final RenlaVexCheckBox checkBox;

  @NonNull
  public final TextView claimedAmount;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final CustomCoadingSegments customCodingSegmentView;


  @NonNull
  public final RenlaVexEditTextView editTextView;

  /**
   * Typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View extraDetailsDivider;

  @NonNull
  public final LinearLayout extraDetailsLayout;

  @NonNull
  public final TextView fifthTextView;


  @NonNull
  public final RenlaVexTextView firstTextView;

  /**
   * ConstraintLayout Group from R.id.group, separate from txtUnAssociatedSpendGroup.
   */
  @NonNull
  public final Group group;


  @NonNull
  public final LinearLayout nonSplitContainer;

  @NonNull
  public final ProgressBar progressBar;


  @NonNull
  public final RenlaVexTextView secondTextView;

  @NonNull
  public final TextView sixthTextView;


  @NonNull
  public final SwitchCompat splitToggle;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final RenlaVexTextView thirdTextView;

  /**
   * Same object as splitSummaryBinding; the constructor assigns the one viewChoice argument to
   * both.
   */
  @NonNull
  public final LayoutSplitSummaryViewBinding splitSummary;

  @NonNull
  public final FrameLayout frameLayout;

  /** Found under the root by id, under the names their callers use. */
  public final android.widget.TextView fourthTextView;
  public final android.widget.TextView eighthTextView;
  public final android.widget.TextView ninthTextView;
  public final android.widget.TextView setToTextView;

  /**
   * Only stores references, apart from the last four lookups. bind is the caller shown here and
   * passes arguments in exactly this order. Many neighbouring parameters share a type, so swapping
   * two of them would compile but put the wrong view in a field.
   */
  public FragmentExpenseDetailsCardholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView titleView, @NonNull RenlaVexButton receiptActionButton,
      @NonNull RenlaVexButton referenceActionButton,
      @NonNull RenlaVexTextView txtMemberSpendCap,
      @NonNull RenlaVexTextView customCodingViews, @NonNull RecyclerView recyclerview,
      @NonNull RenlaVexTextView tvListTitle,
      @NonNull RenlaVexEditTextView tvNoteEdittext, @NonNull RenlaVexTextView addNoteTitle,
      @NonNull RenlaVexTextView tvReceiptsLabel,
      @NonNull RenlaVexCheckBox acceptTermsCheckBox, @NonNull FrameLayout mainBroker,
      @NonNull AddReceiptView receiptView, @NonNull CustomCoadingSegments segmentsView,
      @NonNull Group txtUnAssociatedSpendGroup,
      @NonNull RenlaVexSwitch txtUnAssociatedAmountSwitch,
      @NonNull LayoutSplitSummaryViewBinding viewChoice, @NonNull HeaderEditView viewHeader,
      @NonNull RenlaVexTextView txtUnAssociatedAmountTitle,
      @NonNull LinearLayout viewLinearButtonParents,
      @NonNull RenlaVexTextView viewMccOptionsPopup, @NonNull RenlaVexTextView viewNotes,
      @NonNull RenlaVexTextView viewNumberCustom, @NonNull ProgressBar viewProgress,
      @NonNull ExpenseViewReceiptBinding viewReceipt, @NonNull RenlaVexButton addReceiptButton, @NonNull TextView addReceiptHint, @NonNull HeaderEditView amountEdit, @NonNull LinearLayout bypassLayout, @NonNull TextView bypassMessage, @NonNull RenlaVexTextView categoryValue, @NonNull RenlaVexCheckBox checkBox, @NonNull TextView claimedAmount, @NonNull RecyclerView commentList, @NonNull CustomCoadingSegments customCodingSegmentView, @NonNull RenlaVexEditTextView editTextView, @NonNull View extraDetailsDivider, @NonNull LinearLayout extraDetailsLayout, @NonNull TextView fifthTextView, @NonNull RenlaVexTextView firstTextView, @NonNull Group group, @NonNull LinearLayout nonSplitContainer, @NonNull ProgressBar progressBar, @NonNull RenlaVexTextView secondTextView, @NonNull TextView sixthTextView, @NonNull SwitchCompat splitToggle, @NonNull TextView tenthTextView, @NonNull RenlaVexTextView thirdTextView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstButton = receiptActionButton;
    this.secondButton = referenceActionButton;
    this.txtMemberSpendCap = txtMemberSpendCap;
    this.customCodingViews = customCodingViews;
    this.recyclerview = recyclerview;
    this.tvListTitle = tvListTitle;
    this.descriptionEditText = tvNoteEdittext;
    this.addNoteTitle = addNoteTitle;
    this.tvReceiptsLabel = tvReceiptsLabel;
    this.acceptTermsCheckBox = acceptTermsCheckBox;
    this.mainBroker = mainBroker;
    this.receiptView = receiptView;
    this.segmentsView = segmentsView;
    this.txtUnAssociatedSpendGroup = txtUnAssociatedSpendGroup;
    this.switchView = txtUnAssociatedAmountSwitch;
    this.splitSummaryBinding = viewChoice;
    this.headerEditView = viewHeader;
    this.txtUnAssociatedAmountTitle = txtUnAssociatedAmountTitle;
    this.viewLinearButtonParents = viewLinearButtonParents;
    this.viewMccOptionsPopup = viewMccOptionsPopup;
    this.viewNotes = viewNotes;
    this.viewNumberCustom = viewNumberCustom;
    this.viewProgress = viewProgress;
    this.viewReceipt = viewReceipt;
    this.addReceiptButton = addReceiptButton;
    this.addReceiptHint = addReceiptHint;
    this.amountEdit = amountEdit;
    this.bypassLayout = bypassLayout;
    this.bypassMessage = bypassMessage;
    this.categoryValue = categoryValue;
    this.checkBox = checkBox;
    this.claimedAmount = claimedAmount;
    this.commentList = commentList;
    this.customCodingSegmentView = customCodingSegmentView;
    this.editTextView = editTextView;
    this.extraDetailsDivider = extraDetailsDivider;
    this.extraDetailsLayout = extraDetailsLayout;
    this.fifthTextView = fifthTextView;
    this.firstTextView = firstTextView;
    this.group = group;
    this.nonSplitContainer = nonSplitContainer;
    this.progressBar = progressBar;
    this.secondTextView = secondTextView;
    this.sixthTextView = sixthTextView;
    this.splitToggle = splitToggle;
    this.tenthTextView = tenthTextView;
    this.thirdTextView = thirdTextView;
    this.splitSummary = viewChoice;
    this.frameLayout = frameLayout;
    // findViewById searches rootView and all its descendants and returns null when no view has the
    // id. A view that has the id but is not a TextView makes this assignment throw
    // ClassCastException.
    this.fourthTextView = rootView.findViewById(R.id.fourthTextView);
    this.eighthTextView = rootView.findViewById(R.id.eighthTextView);
    this.ninthTextView = rootView.findViewById(R.id.ninthTextView);
    this.setToTextView = rootView.findViewById(R.id.setToTextView);
  }

  /**
   * Returns the root given to the constructor, the top of the view tree this binding covers.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until it is
   * added to some parent.
   */
  @NonNull
  public static FragmentExpenseDetailsCardholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root,
   * which bind needs, rather than the parent. The parent is still used to build the root's
   * LayoutParams, and attaching is done afterwards by hand.
   */
  @NonNull
  public static FragmentExpenseDetailsCardholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expense_details_cardholder, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout: it must be a ConstraintLayout and contain every id checked
   * below, or bind throws. Lookups go through ViewBindings.findChildViewById, which searches among
   * rootView's descendants.
   */
  @NonNull
  public static FragmentExpenseDetailsCardholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Each failed check breaks out of this labeled block. That skips the return and reaches the
    // throw below with id still holding the id being checked.
    missingId: {
      // id is set before each lookup so the error names this id. For example, if
      // alertAccountAmount is found but receiptActionButton is not, the message ends in
      // id/receiptActionButton.
      id = R.id.alertAccountAmount;
      RenlaVexTextView titleView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.alertAccountAmount);
      // A null here stops all later checks, so only the first missing id is reported. For example,
      // with both category_value and detailsList absent, the message names only category_value.
      if (titleView == null) {
        break missingId;
      }

      id = R.id.receiptActionButton;
      RenlaVexButton receiptActionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.receiptActionButton);
      if (receiptActionButton == null) {
        break missingId;
      }

      id = R.id.referenceActionButton;
      RenlaVexButton referenceActionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.referenceActionButton);
      if (referenceActionButton == null) {
        break missingId;
      }

      id = R.id.txtMemberSpendCap;
      RenlaVexTextView txtMemberSpendCap = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.txtMemberSpendCap);
      if (txtMemberSpendCap == null) {
        break missingId;
      }

      // A presence check only: the view is required but not kept, so callers cannot reach it
      // through this binding.
      id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.categoryText;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.categoryText) == null) {
        break missingId;
      }

      id = R.id.category_value;
      RenlaVexTextView customCodingViews = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.category_value);
      if (customCodingViews == null) {
        break missingId;
      }

      id = R.id.detailsList;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.detailsList);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.labelFraudReference;
      RenlaVexTextView tvListTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.labelFraudReference);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsCardholderRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsCardholderRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.inputField;
      RenlaVexEditTextView tvNoteEdittext = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.inputField);
      if (tvNoteEdittext == null) {
        break missingId;
      }

      id = R.id.addNoteTitle;
      RenlaVexTextView addNoteTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.addNoteTitle);
      if (addNoteTitle == null) {
        break missingId;
      }

      // R.id.view2 is checked without a cast, so any view class with this id passes.
      id = R.id.view2;
      if (ViewBindings.findChildViewById(rootView, R.id.view2) == null) {
        break missingId;
      }

      id = R.id.linkText;
      RenlaVexTextView tvReceiptsLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.linkText);
      if (tvReceiptsLabel == null) {
        break missingId;
      }

      // incDisclaimer is an included layout; the found view must exist and is then passed to
      // LayoutDisclaimerBinding.bind.
      id = R.id.incDisclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, R.id.incDisclaimer);
      if (disclaimer == null) {
        break missingId;
      }
      // The returned binding is not stored, so no field exposes the disclaimer's views.
      LayoutDisclaimerBinding.bind(disclaimer);

      id = R.id.fragmentExpenseDetailsCardholderLinearLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsCardholderLinearLayout) == null) {
        break missingId;
      }

      id = R.id.fragmentAddExpensesRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentAddExpensesRenlaVexTextView3) == null) {
        break missingId;
      }

      id = R.id.acceptTermsCheckBox;
      RenlaVexCheckBox acceptTermsCheckBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, R.id.acceptTermsCheckBox);
      if (acceptTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      FrameLayout mainBroker = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progress_loader);
      if (mainBroker == null) {
        break missingId;
      }

      id = R.id.receiptView;
      AddReceiptView receiptView = (AddReceiptView) ViewBindings.findChildViewById(rootView, R.id.receiptView);
      if (receiptView == null) {
        break missingId;
      }

      id = R.id.codingSegments;
      CustomCoadingSegments segmentsView = (CustomCoadingSegments) ViewBindings.findChildViewById(rootView, R.id.codingSegments);
      if (segmentsView == null) {
        break missingId;
      }

      id = R.id.fragmentExpenseDetailsCardholderRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.fragmentExpenseDetailsCardholderRenlaVexTextView2) == null) {
        break missingId;
      }

      id = R.id.txtUnAssociatedSpendGroup;
      Group txtUnAssociatedSpendGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.txtUnAssociatedSpendGroup);
      if (txtUnAssociatedSpendGroup == null) {
        break missingId;
      }

      id = R.id.txt_un_associated_amount_switch;
      RenlaVexSwitch txtUnAssociatedAmountSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, R.id.txt_un_associated_amount_switch);
      if (txtUnAssociatedAmountSwitch == null) {
        break missingId;
      }

      id = R.id.viewChoice;
      View viewChoice = ViewBindings.findChildViewById(rootView, R.id.viewChoice);
      if (viewChoice == null) {
        break missingId;
      }
      // The included view is wrapped here, and the wrapper, not the raw view, goes to the
      // constructor.
      LayoutSplitSummaryViewBinding binding_viewChoice = LayoutSplitSummaryViewBinding.bind(viewChoice);

      id = R.id.thirdEdit;
      HeaderEditView viewHeader = (HeaderEditView) ViewBindings.findChildViewById(rootView, R.id.thirdEdit);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.txtUnAssociatedAmountTitle;
      RenlaVexTextView txtUnAssociatedAmountTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.txtUnAssociatedAmountTitle);
      if (txtUnAssociatedAmountTitle == null) {
        break missingId;
      }

      id = R.id.viewLinearButtonParents;
      LinearLayout viewLinearButtonParents = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewLinearButtonParents);
      if (viewLinearButtonParents == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      RenlaVexTextView viewMccOptionsPopup = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.amountLabel);
      if (viewMccOptionsPopup == null) {
        break missingId;
      }

      id = R.id.transStatus;
      RenlaVexTextView viewNotes = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.transStatus);
      if (viewNotes == null) {
        break missingId;
      }

      id = R.id.noteValue;
      RenlaVexTextView viewNumberCustom = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.noteValue);
      if (viewNumberCustom == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar viewProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewReceipt;
      View viewReceipt = ViewBindings.findChildViewById(rootView, R.id.viewReceipt);
      if (viewReceipt == null) {
        break missingId;
      }
      // As with viewChoice, only the wrapping binding is passed on.
      ExpenseViewReceiptBinding binding_viewReceipt = ExpenseViewReceiptBinding.bind(viewReceipt);

      id = R.id.addReceiptButton;
      // From here on each lookup passes the variable id, which was just set to the same constant
      // the earlier lookups spell out.
      RenlaVexButton addReceiptButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (addReceiptButton == null) {
        break missingId;
      }

      id = R.id.addReceiptHint;
      TextView addReceiptHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addReceiptHint == null) {
        break missingId;
      }

      id = R.id.amountEdit;
      HeaderEditView amountEdit = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.bypassLayout;
      LinearLayout bypassLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bypassLayout == null) {
        break missingId;
      }

      id = R.id.bypassMessage;
      TextView bypassMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bypassMessage == null) {
        break missingId;
      }

      id = R.id.categoryValue;
      RenlaVexTextView categoryValue = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryValue == null) {
        break missingId;
      }

      id = R.id.checkBox;
      RenlaVexCheckBox checkBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.claimedAmount;
      TextView claimedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (claimedAmount == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.customCodingSegmentView;
      CustomCoadingSegments customCodingSegmentView = (CustomCoadingSegments) ViewBindings.findChildViewById(rootView, id);
      if (customCodingSegmentView == null) {
        break missingId;
      }


      id = R.id.editTextView;
      RenlaVexEditTextView editTextView = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.extraDetailsDivider;
      View extraDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (extraDetailsDivider == null) {
        break missingId;
      }

      id = R.id.extraDetailsLayout;
      LinearLayout extraDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraDetailsLayout == null) {
        break missingId;
      }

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

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.nonSplitContainer;
      LinearLayout nonSplitContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nonSplitContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }


      id = R.id.secondTextView;
      RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.splitToggle;
      SwitchCompat splitToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (splitToggle == null) {
        break missingId;
      }

      id = R.id.tenthTextView;
      TextView tenthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is of another
      // class. It runs only after every child lookup has passed, and the arguments follow the
      // constructor's parameter order.
      return new FragmentExpenseDetailsCardholderBinding((ConstraintLayout) rootView,
          titleView, receiptActionButton, referenceActionButton, txtMemberSpendCap,
          customCodingViews, recyclerview, tvListTitle, tvNoteEdittext, addNoteTitle,
          tvReceiptsLabel, acceptTermsCheckBox, mainBroker, receiptView, segmentsView,
          txtUnAssociatedSpendGroup, txtUnAssociatedAmountSwitch, binding_viewChoice, viewHeader,
          txtUnAssociatedAmountTitle, viewLinearButtonParents, viewMccOptionsPopup, viewNotes,
          viewNumberCustom, viewProgress, binding_viewReceipt, addReceiptButton, addReceiptHint, amountEdit, bypassLayout, bypassMessage, categoryValue, checkBox, claimedAmount, commentList, customCodingSegmentView, editTextView, extraDetailsDivider, extraDetailsLayout, fifthTextView, firstTextView, group, nonSplitContainer, progressBar, secondTextView, sixthTextView, splitToggle, tenthTextView, thirdTextView, frameLayout);
    }
    // Resources.getResourceName gives the full name in package:type/entry form. It throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing by exception means callers of bind and inflate either get a binding with every
    // checked child present or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
