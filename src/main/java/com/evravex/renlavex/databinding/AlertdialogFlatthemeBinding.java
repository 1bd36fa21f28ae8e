/*
 * Declares the views of the alertdialog_flattheme layout as final fields, which a concrete binding
 * fills through the constructor, and offers static factories to inflate or bind that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.alertdialog_flattheme. That layout id is what ties this
 * type to its resource.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class AlertdialogFlatthemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout choosereasonLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout okCancelLayout;

  @NonNull
  public final Spinner spReason;

  @NonNull
  public final RenlaVexTextView tvCancel;

  @NonNull
  public final RenlaVexTextView tvMessage;

  @NonNull
  public final RenlaVexTextView tvOk;

  @NonNull
  public final RenlaVexTextView tvReason;

  @NonNull
  public final RenlaVexTextView tvTitle;

  @NonNull
  public final View viewBtnSeparator;

  public AlertdialogFlatthemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout choosereasonLayout, View divider1, ConstraintLayout okCancelLayout,
      Spinner spReason, RenlaVexTextView tvCancel, RenlaVexTextView tvMessage,
      RenlaVexTextView tvOk, RenlaVexTextView tvReason, RenlaVexTextView tvTitle,
      View viewBtnSeparator) {
    // _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.choosereasonLayout = choosereasonLayout;
    this.divider1 = divider1;
    this.okCancelLayout = okCancelLayout;
    this.spReason = spReason;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.viewBtnSeparator = viewBtnSeparator;
  }

  @NonNull
  public static AlertdialogFlatthemeBinding inflate(@NonNull LayoutInflater inflater) {
    // static read of the default mapper; the value itself is unused
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component and no parent, so the root is created detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AlertdialogFlatthemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alertdialog_flattheme, null, false, component);
  }

  @NonNull
  public static AlertdialogFlatthemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards the parent and the attach flag as given; the component is null on this path.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static AlertdialogFlatthemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned as this
    // type without a cast.
    return ViewDataBinding.<AlertdialogFlatthemeBinding>inflateInternal(inflater, R.layout.alertdialog_flattheme, parent, attachToParent, component);
  }

  public static AlertdialogFlatthemeBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AlertdialogFlatthemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alertdialog_flattheme, because bind picks the
    // binding class by the given layout id.
    return (AlertdialogFlatthemeBinding)bind(component, view, R.layout.alertdialog_flattheme);
  }
}
