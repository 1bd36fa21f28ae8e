/*
 * Holds typed references to the ten id-bearing views of receipt_image_layout plus one
 * ReceiptRecord variable, and creates instances through data binding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind, using
 * R.layout.receipt_image_layout, and casts the result to this type. The concrete subclass fills
 * the final view fields in its constructor and decides in setItem how a new item reaches the
 * views. The non-deprecated overloads touch the default component first and then forward a null
 * component to their deprecated counterparts.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord;

/**
 * Abstract because setItem and the rebind logic live in the subclass, so instances come from the
 * static factories below.
 */
public abstract class ReceiptImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView endResultLastUpdated;

  @NonNull
  public final ImageView endResultNoData;

  @NonNull
  public final RenlaVexTextView endResultStatus;

  /**
   * The subclass fills this from the view whose id is progressFirst.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final RenlaVexTextView receiptName;

  @NonNull
  public final RenlaVexTextView receiptRemove;

  @NonNull
  public final LinearLayout statusData;

  @NonNull
  public final LinearLayout statusEndResults;

  @NonNull
  public final LinearLayout statusLoading;

  /**
   * The last value given to setItem, or null before any is set. It is never written in this class.
   */
  protected ReceiptRecord mItem;

  /**
   * Stores each view exactly as passed, and hands the root and the number of observable fields to
   * track to the base class.
   */
  public ReceiptImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView endResultLastUpdated, ImageView endResultNoData,
      RenlaVexTextView endResultStatus, ProgressBar progressBar, ImageView receiptImage,
      RenlaVexTextView receiptName, RenlaVexTextView receiptRemove, LinearLayout statusData,
      LinearLayout statusEndResults, LinearLayout statusLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endResultLastUpdated = endResultLastUpdated;
    this.endResultNoData = endResultNoData;
    this.endResultStatus = endResultStatus;
    this.progressBar = progressBar;
    this.receiptImage = receiptImage;
    this.receiptName = receiptName;
    this.receiptRemove = receiptRemove;
    this.statusData = statusData;
    this.statusEndResults = statusEndResults;
    this.statusLoading = statusLoading;
  }

  /**
   * The subclass stores item in mItem, marks the binding dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable ReceiptRecord item);

  @Nullable
  public ReceiptRecord getItem() {
    return mItem;
  }

  @NonNull
  public static ReceiptImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ReceiptImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the mapper builds, and component is passed through
    // untouched.
    return ViewDataBinding.<ReceiptImageLayoutBinding>inflateInternal(inflater, R.layout.receipt_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With no parent, the returned root is attached to nothing and the caller must add it.
    return inflate(inflater, null);
  }

  /**
   * @Deprecated prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReceiptImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument call with a null parent and attachToRoot false.
    return ViewDataBinding.<ReceiptImageLayoutBinding>inflateInternal(inflater, R.layout.receipt_image_layout, null, false, component);
  }

  @NonNull
  public static ReceiptImageLayoutBinding bind(@NonNull View view) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // view should already be the root of an inflated receipt_image_layout tree.
    return bind(view, null);
  }

  /**
   * @Deprecated prefer {@link #bind(View)}
   */
  @Deprecated
  public static ReceiptImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper maps this layout id to a subclass of this type.
    return (ReceiptImageLayoutBinding)bind(component, view, R.layout.receipt_image_layout);
  }
}
