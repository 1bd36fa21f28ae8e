/*
 * Exposes the four views of review_transaction_row_item and a Transaction variable for data
 * binding. Every factory method routes to ViewDataBinding.inflateInternal or the inherited bind
 * with R.layout.review_transaction_row_item and casts the result. The concrete subclass fills the
 * view fields in its constructor and decides in setItem how the transaction reaches the views. The
 * non-deprecated overloads touch the default component and then forward a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Transaction;

public abstract class ReviewTransactionRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView transAmount;

  @NonNull
  public final RenlaVexTextView transLocation;

  @NonNull
  public final ImageView transMore;

  @NonNull
  public final RenlaVexTextView transVendor;

  /**
   * Holds the value last given to setItem, or null. Only the subclass writes it, and getItem just
   * returns it.
   */
  protected Transaction mItem;

  /**
   * Stores each view as passed, and gives the base class the root and the number of observable
   * fields to track.
   */
  public ReviewTransactionRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexTextView transAmount, RenlaVexTextView transLocation,
      ImageView transMore, RenlaVexTextView transVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transAmount = transAmount;
    this.transLocation = transLocation;
    this.transMore = transMore;
    this.transVendor = transVendor;
  }

  /**
   * The subclass stores item, sets its dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setItem(@Nullable Transaction item);

  @Nullable
  public Transaction getItem() {
    return mItem;
  }

  @NonNull
  public static ReviewTransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @Deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReviewTransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untouched, and the layout id decides which binding class the
    // mapper creates.
    return ViewDataBinding.<ReviewTransactionRowItemBinding>inflateInternal(inflater, R.layout.review_transaction_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewTransactionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With no parent, the returned root is not attached to any view group.
    return inflate(inflater, null);
  }

  /**
   * @Deprecated prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReviewTransactionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null parent and attachToRoot false.
    return ViewDataBinding.<ReviewTransactionRowItemBinding>inflateInternal(inflater, R.layout.review_transaction_row_item, null, false, component);
  }

  @NonNull
  public static ReviewTransactionRowItemBinding bind(@NonNull View view) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // view should be the root of an already inflated review_transaction_row_item tree.
    return bind(view, null);
  }

  /**
   * @Deprecated prefer {@link #bind(View)}
   */
  @Deprecated
  public static ReviewTransactionRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper mapping this layout id to a subclass of this type.
    return (ReviewTransactionRowItemBinding)bind(component, view, R.layout.review_transaction_row_item);
  }
}
