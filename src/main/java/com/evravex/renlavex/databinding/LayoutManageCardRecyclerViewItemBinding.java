/*
 * Binds a card row rooted in a CardView to its icon, switch, chevron, title and action arrow, so
 * callers reach them as typed fields. The one-argument inflate delegates to the three-argument
 * one. That one inflates the row detached, optionally adds it to the parent, then hands the root
 * to bind. bind resolves the children one by one and builds the binding only when every lookup
 * succeeds.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutManageCardRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Resolved from the actionButtonFontAwesomeTextView id rather than an id matching the field
   * name.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RenlaVexSwitch toggle;

  @NonNull
  public final ImageView chevron;

  /**
   * Resolved from the locationText id.
   */
  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final ImageView actionArrow;

  public LayoutManageCardRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull RenlaVexSwitch toggle, @NonNull ImageView chevron,
      @NonNull RenlaVexTextView titleText, @NonNull ImageView actionArrow) {
    this.rootView = rootView;
    this.icon = icon;
    this.toggle = toggle;
    this.chevron = chevron;
    this.titleText = titleText;
    this.actionArrow = actionArrow;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageCardRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageCardRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching the row; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_manage_card_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageCardRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.actionButtonFontAwesomeTextView;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container and the guideline below are presence checks only. A layout without them
      // fails to bind, although no field holds them.
      id = R.id.iconContainer;
      FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.toggle;
      RenlaVexSwitch toggle = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.titleTextCenterGuideline;
      Guideline titleTextCenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleTextCenterGuideline == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.locationText;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionArrow;
      ImageView actionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a CardView, or a ClassCastException
      // follows.
      return new LayoutManageCardRecyclerViewItemBinding((CardView) rootView, icon, toggle, chevron,
          titleText, actionArrow);
    }
    // id still holds the last id tried. For example, when toggle is absent, the message carries
    // the resource name of R.id.toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
