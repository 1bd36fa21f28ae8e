/*
 * Declares the abstract data-binding type for one transaction row. It holds final references to
 * fifteen views of that row plus the bindable Transaction item. Its static factories inflate or
 * attach the transaction_row_item layout and hand creation to ViewDataBinding. A subclass supplies
 * setItem and the pass that writes the views.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MerchantLogoView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Transaction;

public abstract class TransactionRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView endResultLastUpdated;

  @NonNull
  public final ImageView endResultNoData;

  @NonNull
  public final RenlaVexTextView endResultStatus;

  @NonNull
  public final MerchantLogoView merchantLogo;

  @NonNull
  public final LinearLayout statusEndResults;

  @NonNull
  public final LinearLayout statusLoading;

  @NonNull
  public final LinearLayout statusNoResults;

  @NonNull
  public final RenlaVexTextView transAmount;

  @NonNull
  public final ImageView transDispute;

  @NonNull
  public final ImageView transMore;

  @NonNull
  public final RenlaVexTextView transPrimary;

  @NonNull
  public final ImageView transReceipt;

  @NonNull
  public final RenlaVexTextView transSecondary;

  @NonNull
  public final RenlaVexTextView transStatus;

  @NonNull
  public final ConstraintLayout txnCell;

  /**
   * Written only through setItem in the subclass; read back by getItem and by the subclass's
   * binding pass.
   */
  @Bindable
  protected Transaction mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed, so their order must match the subclass's super call.
   */
  public TransactionRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView endResultLastUpdated, ImageView endResultNoData,
      RenlaVexTextView endResultStatus, MerchantLogoView merchantLogo,
      LinearLayout statusEndResults, LinearLayout statusLoading, LinearLayout statusNoResults,
      RenlaVexTextView transAmount, ImageView transDispute, ImageView transMore,
      RenlaVexTextView transPrimary, ImageView transReceipt, RenlaVexTextView transSecondary,
      RenlaVexTextView transStatus, ConstraintLayout txnCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endResultLastUpdated = endResultLastUpdated;
    this.endResultNoData = endResultNoData;
    this.endResultStatus = endResultStatus;
    this.merchantLogo = merchantLogo;
    this.statusEndResults = statusEndResults;
    this.statusLoading = statusLoading;
    this.statusNoResults = statusNoResults;
    this.transAmount = transAmount;
    this.transDispute = transDispute;
    this.transMore = transMore;
    this.transPrimary = transPrimary;
    this.transReceipt = transReceipt;
    this.transSecondary = transSecondary;
    this.transStatus = transStatus;
    this.txnCell = txnCell;
  }

  /**
   * The implementation stores the item and schedules a rebind. Null is accepted and renders the
   * bound texts as empty.
   */
  public abstract void setItem(@Nullable Transaction item);

  @Nullable
  public Transaction getItem() {
    // Returns the last item passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static TransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; when attachToRoot is true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout id passed here ties the result to transaction_row_item.
    return ViewDataBinding.<TransactionRowItemBinding>inflateInternal(inflater, R.layout.transaction_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is left detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionRowItemBinding>inflateInternal(inflater, R.layout.transaction_row_item, null, false, component);
  }

  public static TransactionRowItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TransactionRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row, found by the transaction_row_item layout id, and casts the
    // result to this type.
    return (TransactionRowItemBinding)bind(component, view, R.layout.transaction_row_item);
  }
}
