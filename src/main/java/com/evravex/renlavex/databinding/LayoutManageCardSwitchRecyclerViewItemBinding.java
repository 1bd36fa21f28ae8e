/*
 * Binds a card row rooted in a CardView that carries an icon, two switches and a title, so callers
 * can reach those children directly. Both inflate overloads end in bind. bind walks the required
 * ids in a set order and constructs the binding only once all five resolve. Any gap ends in an
 * exception naming the id last tried.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutManageCardSwitchRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Resolved from the chevron id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  /**
   * Resolved from the locationText id.
   */
  @NonNull
  public final RenlaVexTextView titleText;

  public LayoutManageCardSwitchRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull SwitchCompat firstSwitch,
      @NonNull SwitchCompat secondSwitch, @NonNull RenlaVexTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageCardSwitchRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageCardSwitchRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_manage_card_switch_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageCardSwitchRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Checked first, so a row missing both the guideline and a switch reports the guideline.
      id = R.id.titleTextCenterGuideline;
      Guideline titleTextCenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleTextCenterGuideline == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Both switches must be SwitchCompat instances, or the casts throw ClassCastException.
      id = R.id.firstSwitch;
      SwitchCompat firstSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SwitchCompat secondSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.locationText;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The guideline found above is not passed on; only the root, icon, switches and title become
      // fields.
      return new LayoutManageCardSwitchRecyclerViewItemBinding((CardView) rootView, icon,
          firstSwitch, secondSwitch, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
