/*
 * Binds a notification list row whose root is a LinearLayout, exposing its texts, icon and inner
 * layouts as typed fields. inflate inflates the row detached, optionally attaches it, and passes
 * the root to bind. bind resolves fifteen children in a fixed order, keeps eleven as fields and
 * only checks that the other four exist. containerLayout is the root itself, and the constructor
 * also sets notificationLayout to the root. So rootView, containerLayout and notificationLayout
 * all refer to one LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class LayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from the labelFraudReference id.
   */
  @NonNull
  public final RenlaVexTextView amountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RenlaVexTextView badgeText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not a child lookup: bind passes the root itself here.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RenlaVexTextView subtitleText;

  /**
   * Resolved from the leftLabel id.
   */
  @NonNull
  public final RenlaVexTextView timeText;

  /**
   * Resolved from the statusLoading id.
   */
  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Resolved from the layoutNotificationItemRenlaVexTextView id.
   */
  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final RenlaVexTextView name;

  @NonNull
  public final RenlaVexTextView status;

  @NonNull
  public final RenlaVexTextView requestType;

  /** The same views under the names their callers use. */
  public final android.widget.LinearLayout notificationLayout;

  public LayoutNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexTextView amountText, @NonNull ImageView iconImage,
      @NonNull RenlaVexTextView badgeText, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout containerLayout, @NonNull RenlaVexTextView subtitleText,
      @NonNull RenlaVexTextView timeText, @NonNull LinearLayout actionLayout,
      @NonNull RenlaVexTextView titleText, @NonNull RenlaVexTextView name, @NonNull RenlaVexTextView status, @NonNull RenlaVexTextView requestType) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.name = name;
    this.status = status;
    this.requestType = requestType;
    // Assigned from rootView rather than from a parameter, so it is always the root view.
    this.notificationLayout = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.labelFraudReference;
      RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class at this id satisfies the check; the view is not
      // kept.
      id = R.id.view2;
      View accentView = ViewBindings.findChildViewById(rootView, id);
      if (accentView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badgeText;
      RenlaVexTextView badgeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.layoutNotificationItemConstraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view exception. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Like view2, leadingImage, trailingImage and tvStatusLoadingTxt only have to exist; the
      // binding drops them after the check.
      id = R.id.leadingImage;
      ImageView leadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.trailingImage;
      ImageView trailingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      RenlaVexTextView timeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusLoading;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.layoutNotificationItemRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvStatusLoadingTxt;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.name;
      RenlaVexTextView name = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      RenlaVexTextView status = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.requestType;
      RenlaVexTextView requestType = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (requestType == null) {
        break missingId;
      }

      return new LayoutNotificationItemBinding((LinearLayout) rootView, amountText, iconImage,
          badgeText, contentLayout, containerLayout, subtitleText, timeText, actionLayout,
          titleText, name, status, requestType);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, it
    // holds R.id.status when name resolved but status did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
