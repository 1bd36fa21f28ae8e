/*
 * Holds typed references to the views of the notifications filter layout for the data binding
 * library, and exposes no binding variables. A subclass finds the views and passes them to the
 * constructor, which stores each in a final field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_notifications_filter. The overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class FragmentNotificationsFilterBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton applyBtn;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final RenlaVexButton cancelBtn;

  @NonNull
  public final RenlaVexTextView dateRange;

  @NonNull
  public final RenlaVexTextView dateRangeSelect;

  @NonNull
  public final RenlaVexTextView endingDate;

  /**
   * Named after a contact-info screen, but the subclass fills it from the view with id
   * fragment_contact_info_change_request in this layout.
   */
  @NonNull
  public final ConstraintLayout fragmentContactInfoChangeRequest;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RenlaVexTextView startingDate;

  @NonNull
  public final RenlaVexTextView status;

  @NonNull
  public final RenlaVexTextView statusSelect;

  @NonNull
  public final RenlaVexTextView type;

  @NonNull
  public final RenlaVexTextView typeSelect;

  @NonNull
  public final View view;

  /**
   * Only stores the views it is given. _localFieldCount goes straight to ViewDataBinding, and the
   * subclass passes 0 because it observes no fields.
   */
  public FragmentNotificationsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexButton applyBtn, ConstraintLayout buttons,
      RenlaVexButton cancelBtn, RenlaVexTextView dateRange, RenlaVexTextView dateRangeSelect,
      RenlaVexTextView endingDate, ConstraintLayout fragmentContactInfoChangeRequest,
      LinearLayout llDate, RenlaVexTextView startingDate, RenlaVexTextView status,
      RenlaVexTextView statusSelect, RenlaVexTextView type, RenlaVexTextView typeSelect,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.buttons = buttons;
    this.cancelBtn = cancelBtn;
    this.dateRange = dateRange;
    this.dateRangeSelect = dateRangeSelect;
    this.endingDate = endingDate;
    this.fragmentContactInfoChangeRequest = fragmentContactInfoChangeRequest;
    this.llDate = llDate;
    this.startingDate = startingDate;
    this.status = status;
    this.statusSelect = statusSelect;
    this.type = type;
    this.typeSelect = typeSelect;
    this.view = view;
  }

  @NonNull
  public static FragmentNotificationsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes to the deprecated component overload, which performs the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument form, but the caller chooses the parent and
    // whether the view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library has for this layout
    // id, already holding the views found under the new root.
    return ViewDataBinding.<FragmentNotificationsFilterBinding>inflateInternal(inflater, R.layout.fragment_notifications_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentNotificationsFilterBinding>inflateInternal(inflater, R.layout.fragment_notifications_filter, null, false, component);
  }

  public static FragmentNotificationsFilterBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by the layout id. The cast assumes the view came from
    // fragment_notifications_filter.
    return (FragmentNotificationsFilterBinding)bind(component, view, R.layout.fragment_notifications_filter);
  }
}
