/*
 * Declares the data-binding contract for the fragment_transactions_details layout: its two-line
 * detail rows, dispute section views, a divider, a button, an included disclaimer binding and a
 * bindable Transaction item. Subclasses implement setItem and write mItem, which getItem returns.
 * The static inflate and bind overloads pass this layout resource to ViewDataBinding, which builds
 * the binding for that layout and returns it cast to this type. The non-deprecated overloads
 * delegate to the deprecated ones with a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.TwoLineTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Transaction;

public abstract class FragmentTransactionsDetailsBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView address;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView card;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView cardholderName;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView category;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView customSegmentLabel1;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView customSegmentLabel2;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView customSegmentLabel3;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView description;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView disputeCaseId;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView disputeComment;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView disputeDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout disputeLayout;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView disputeReason;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView disputeResolutionAmount;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView disputeResolutionStatus;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView disputeStatus;

  /**
   * A ConstraintLayout Group holds no children of its own; it references views by ID. Setting its
   * visibility applies to every view it references, and the layout XML decides which views those
   * are.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group disputeViewGroup;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexButton fileDisputeBtn;

  /**
   * This holds the binding of an included layout rather than a View, so the disclaimer's views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutDisclaimerBinding incDisclaimer;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView pendingStatus;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView postedDate;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView reason;

  @NonNull
  public final com.renlavex.clearspendviews.TwoLineTextView txnDate;

  @Bindable
  protected Transaction mItem;

  /**
   * The parameters follow the field order. The nested incDisclaimer binding is passed in, so it is
   * created before this binding.
   */
  public FragmentTransactionsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwoLineTextView address, TwoLineTextView card,
      TwoLineTextView cardholderName, TwoLineTextView category,
      TwoLineTextView customSegmentLabel1, TwoLineTextView customSegmentLabel2,
      TwoLineTextView customSegmentLabel3, TwoLineTextView description,
      TwoLineTextView disputeCaseId, TwoLineTextView disputeComment, TwoLineTextView disputeDate,
      ConstraintLayout disputeLayout, TwoLineTextView disputeReason,
      TwoLineTextView disputeResolutionAmount, TwoLineTextView disputeResolutionStatus,
      TwoLineTextView disputeStatus, Group disputeViewGroup, View divider,
      RenlaVexButton fileDisputeBtn, LayoutDisclaimerBinding incDisclaimer,
      TwoLineTextView pendingStatus, TwoLineTextView postedDate, TwoLineTextView reason,
      TwoLineTextView txnDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.card = card;
    this.cardholderName = cardholderName;
    this.category = category;
    this.customSegmentLabel1 = customSegmentLabel1;
    this.customSegmentLabel2 = customSegmentLabel2;
    this.customSegmentLabel3 = customSegmentLabel3;
    this.description = description;
    this.disputeCaseId = disputeCaseId;
    this.disputeComment = disputeComment;
    this.disputeDate = disputeDate;
    this.disputeLayout = disputeLayout;
    this.disputeReason = disputeReason;
    this.disputeResolutionAmount = disputeResolutionAmount;
    this.disputeResolutionStatus = disputeResolutionStatus;
    this.disputeStatus = disputeStatus;
    this.disputeViewGroup = disputeViewGroup;
    this.divider = divider;
    this.fileDisputeBtn = fileDisputeBtn;
    this.incDisclaimer = incDisclaimer;
    this.pendingStatus = pendingStatus;
    this.postedDate = postedDate;
    this.reason = reason;
    this.txnDate = txnDate;
  }

  /**
   * Each implementation decides whether storing the item also refreshes the views.
   */
  public abstract void setItem(@Nullable Transaction item);

  @Nullable
  public Transaction getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the deprecated (LayoutInflater, Object) overload with a null component, so
    // the layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_transactions_details and returns the binding mapped to it,
    // which the cast narrows to this type.
    return (FragmentTransactionsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTransactionsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transactions_details, null, false, component);
  }

  public static FragmentTransactionsDetailsBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, using the default component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTransactionsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the given root view.
    return (FragmentTransactionsDetailsBinding)bind(component, view, R.layout.fragment_transactions_details);
  }
}
