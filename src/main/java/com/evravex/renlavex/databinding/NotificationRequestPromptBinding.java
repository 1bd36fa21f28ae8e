/*
 * Declares the view fields of the notification_request_prompt binding and its static entry points.
 * Every inflate overload ends in inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, each given the notification_request_prompt layout id. The result is cast
 * to this type. A component argument, when given, is passed along to those calls.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

/**
 * Abstract; NotificationRequestPromptBindingImpl fills the fields through the constructor below.
 */
public abstract class NotificationRequestPromptBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton btnEnable;

  @NonNull
  public final RenlaVexTextView btnNotNow;

  @NonNull
  public final FrameLayout logoheader;

  @NonNull
  public final ImageView logotop;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final RenlaVexTextView notificationHeader;

  @NonNull
  public final RenlaVexTextView promptDialog;

  /**
   * Parameter order is fixed by the super call in NotificationRequestPromptBindingImpl. Reordering
   * here without matching it would swap views of the same type, such as the three
   * RenlaVexTextView ones.
   */
  public NotificationRequestPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton btnEnable, RenlaVexTextView btnNotNow, FrameLayout logoheader,
      ImageView logotop, ImageView notificationBell, RenlaVexTextView notificationHeader,
      RenlaVexTextView promptDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnable = btnEnable;
    this.btnNotNow = btnNotNow;
    this.logoheader = logoheader;
    this.logotop = logotop;
    this.notificationBell = notificationBell;
    this.notificationHeader = notificationHeader;
    this.promptDialog = promptDialog;
  }

  @NonNull
  public static NotificationRequestPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static NotificationRequestPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded with the layout id; the returned object is typed as this
    // binding.
    return ViewDataBinding.<NotificationRequestPromptBinding>inflateInternal(inflater, R.layout.notification_request_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationRequestPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // The only two-argument inflate takes an Object component, so this null resolves to it. The
    // view is inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static NotificationRequestPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationRequestPromptBinding>inflateInternal(inflater, R.layout.notification_request_prompt, null, false, component);
  }

  public static NotificationRequestPromptBinding bind(@NonNull View view) {
    // Forwards with a null component. The view should be the root of a notification_request_prompt
    // layout, since that is the layout id passed on.
    return bind(view, null);
  }

  @Deprecated
  public static NotificationRequestPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout id is a
    // NotificationRequestPromptBinding.
    return (NotificationRequestPromptBinding)bind(component, view, R.layout.notification_request_prompt);
  }
}
