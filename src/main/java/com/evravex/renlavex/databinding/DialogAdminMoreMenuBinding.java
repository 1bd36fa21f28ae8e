/*
 * Abstract binding for the admin more-menu dialog layout. It exposes two image views, two custom
 * text views and one plain TextView as final fields. Inflation goes through
 * ViewDataBinding.inflateInternal with the dialog_admin_more_menu resource, and bind goes through
 * the base bind with the same resource. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the component-taking forms.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class DialogAdminMoreMenuBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so its reference stays fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final ImageView cardsCell;

  @NonNull
  public final RenlaVexTextView dashboardNavMoreNotification;

  @NonNull
  public final RenlaVexTextView navmenuMoreCards;

  @NonNull
  public final ImageView notificationCell;

  @NonNull
  public final TextView notificationCount;

  /**
   * Parameters are in alphabetical field order. The concrete subclass must match this order when
   * it unpacks its bindings array.
   */
  public DialogAdminMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardsCell, RenlaVexTextView dashboardNavMoreNotification,
      RenlaVexTextView navmenuMoreCards, ImageView notificationCell, TextView notificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsCell = cardsCell;
    this.dashboardNavMoreNotification = dashboardNavMoreNotification;
    this.navmenuMoreCards = navmenuMoreCards;
    this.notificationCell = notificationCell;
    this.notificationCount = notificationCount;
  }

  @NonNull
  public static DialogAdminMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the root and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdminMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdminMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final inflate step for the three-argument form, using the dialog_admin_more_menu layout id.
    return ViewDataBinding.<DialogAdminMoreMenuBinding>inflateInternal(inflater, R.layout.dialog_admin_more_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdminMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogAdminMoreMenuBinding>inflateInternal(inflater, R.layout.dialog_admin_more_menu, null, false, component);
  }

  public static DialogAdminMoreMenuBinding bind(@NonNull View view) {
    // Shortcut that fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_admin_more_menu layout.
    return (DialogAdminMoreMenuBinding)bind(component, view, R.layout.dialog_admin_more_menu);
  }
}
