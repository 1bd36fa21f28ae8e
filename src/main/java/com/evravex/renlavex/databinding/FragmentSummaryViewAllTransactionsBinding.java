/*
 * Holds the views of the layout that lists all transactions with its summary, in 22 final fields.
 * These are 18 direct views, three nested bindings for the included disclaimer, highlight and
 * header layouts, and the ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_summary_view_all_transactions and passes its root to bind. bind looks each id
 * up in a fixed order, builds the nested bindings as it meets their includes, and throws
 * NullPointerException naming the first id not found. Three ids are only checked for presence,
 * several fields are named differently from their ids, and the holder changes no view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MakePaymentInfoView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.evravex.renlavex.R;
import app.dashboard.handlers.TransactionListView;

/**
 * A view binding class for the binding FragmentSummaryViewAllTransactions.
 */
public final class FragmentSummaryViewAllTransactionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.headerView, not from an id named divider.
   */
  @NonNull
  public final View divider;

  /**
   * Built from the include with id R.id.inc_disclaimer; unlike FragmentSummaryBinding, this holder
   * keeps the disclaimer binding.
   */
  @NonNull
  public final LayoutDisclaimerNewBinding disclaimer;

  @NonNull
  public final LinearLayout transactionsLayout;

  @NonNull
  public final MakePaymentInfoView paymentInfo;

  @NonNull
  public final SummaryHighlightLayoutBinding highlight;

  /**
   * Filled from R.id.emptyStateText.
   */
  @NonNull
  public final RenlaVexTextView footerText;

  /**
   * Filled from R.id.titleText.
   */
  @NonNull
  public final RenlaVexTextView labelText;

  @NonNull
  public final RenlaVexTextView valueText;

  /**
   * Nested binding built from the include with id R.id.headerLayout.
   */
  @NonNull
  public final SummaryAllTransactionsHeaderBinding headerLayout;

  @NonNull
  public final TextView tvGoPaperless;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView txtCurrentDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final LinearLayout vGroupDate;

  /**
   * vCardBalance, vCardMore, vDownload and vPay are kept as plain View, so bind does not check
   * their widget class.
   */
  @NonNull
  public final View vCardBalance;

  @NonNull
  public final View vCardMore;

  @NonNull
  public final View vDownload;

  @NonNull
  public final View vPay;

  @NonNull
  public final TextView txtMessage;

  /**
   * Both list fields are cast to TransactionListView, so the layout must declare that class for
   * these ids or bind throws ClassCastException.
   */
  @NonNull
  public final TransactionListView revTransactionsSummary;

  @NonNull
  public final TransactionListView revTransactionsStatement;

  /**
   * Parameter order must match the call at the end of bind; many neighbouring parameters share a
   * type, so a swap still compiles but puts views in the wrong fields.
   */
  public FragmentSummaryViewAllTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LayoutDisclaimerNewBinding disclaimer,
      @NonNull LinearLayout transactionsLayout, @NonNull MakePaymentInfoView paymentInfo,
      @NonNull SummaryHighlightLayoutBinding highlight, @NonNull RenlaVexTextView footerText,
      @NonNull RenlaVexTextView labelText, @NonNull RenlaVexTextView valueText, @NonNull SummaryAllTransactionsHeaderBinding headerLayout, @NonNull TextView tvGoPaperless, @NonNull View div1, @NonNull TextView txtCurrentDate, @NonNull TextView txtDate, @NonNull LinearLayout vGroupDate, @NonNull View vCardBalance, @NonNull View vCardMore, @NonNull View vDownload, @NonNull View vPay, @NonNull TextView txtMessage,
      @NonNull TransactionListView revTransactionsSummary, @NonNull TransactionListView revTransactionsStatement) {
    this.rootView = rootView;
    this.divider = divider;
    this.disclaimer = disclaimer;
    this.transactionsLayout = transactionsLayout;
    this.paymentInfo = paymentInfo;
    this.highlight = highlight;
    this.footerText = footerText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.headerLayout = headerLayout;
    this.tvGoPaperless = tvGoPaperless;
    this.div1 = div1;
    this.txtCurrentDate = txtCurrentDate;
    this.txtDate = txtDate;
    this.vGroupDate = vGroupDate;
    this.vCardBalance = vCardBalance;
    this.vCardMore = vCardMore;
    this.vDownload = vDownload;
    this.vPay = vPay;
    this.txtMessage = txtMessage;
    this.revTransactionsSummary = revTransactionsSummary;
    this.revTransactionsStatement = revTransactionsStatement;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryViewAllTransactionsBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryViewAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_summary_view_all_transactions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryViewAllTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the missing view's id,
    // skipping every later check.
    missingId: {
      // The first three lookups only check presence; the barrier, backgroundView and the inner
      // ConstraintLayout are not stored.
      id = R.id.fragmentBalanceAndPaymentBarrier;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentSummaryViewAllTransactionsConstraintLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.headerView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of the wrong class throws
      // ClassCastException before the later ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.inc_disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // Any exception from this nested bind is raised before transactionsLayout is looked up.
      LayoutDisclaimerNewBinding binding_disclaimer = LayoutDisclaimerNewBinding.bind(disclaimer);

      id = R.id.transactionsLayout;
      LinearLayout transactionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionsLayout == null) {
        break missingId;
      }

      id = R.id.makePaymentInfo;
      MakePaymentInfoView paymentInfo = (MakePaymentInfoView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.summaryHighlight;
      View highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }
      SummaryHighlightLayoutBinding binding_highlight = SummaryHighlightLayoutBinding.bind(highlight);

      id = R.id.emptyStateText;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // headerLayout holds the nested binding, while headerLayoutView is the include's root view.
      SummaryAllTransactionsHeaderBinding headerLayout = SummaryAllTransactionsHeaderBinding.bind(headerLayoutView);

      id = R.id.tvGoPaperless;
      TextView tvGoPaperless = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoPaperless == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.txtCurrentDate;
      TextView txtCurrentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.vGroupDate;
      LinearLayout vGroupDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vGroupDate == null) {
        break missingId;
      }

      id = R.id.vCardBalance;
      View vCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (vCardBalance == null) {
        break missingId;
      }

      id = R.id.vCardMore;
      View vCardMore = ViewBindings.findChildViewById(rootView, id);
      if (vCardMore == null) {
        break missingId;
      }

      id = R.id.vDownload;
      View vDownload = ViewBindings.findChildViewById(rootView, id);
      if (vDownload == null) {
        break missingId;
      }

      id = R.id.vPay;
      View vPay = ViewBindings.findChildViewById(rootView, id);
      if (vPay == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.revTransactionsSummary;
      TransactionListView revTransactionsSummary = (TransactionListView) ViewBindings.findChildViewById(rootView, id);
      if (revTransactionsSummary == null) {
        break missingId;
      }

      id = R.id.revTransactionsStatement;
      TransactionListView revTransactionsStatement = (TransactionListView) ViewBindings.findChildViewById(rootView, id);
      if (revTransactionsStatement == null) {
        break missingId;
      }

      // root, cast earlier, becomes rootView; the argument list follows the constructor's order.
      return new FragmentSummaryViewAllTransactionsBinding(root, divider, binding_disclaimer,
          transactionsLayout, paymentInfo, binding_highlight, footerText, labelText, valueText, headerLayout, tvGoPaperless, div1, txtCurrentDate, txtDate, vGroupDate, vCardBalance, vCardMore, vDownload, vPay, txtMessage,
          revTransactionsSummary, revTransactionsStatement);
    }
    // id still names the failed lookup; for example, if only vPay is absent, every earlier check
    // passes and the message gives the resource name of R.id.vPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
