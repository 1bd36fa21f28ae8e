/*
 * Wraps the views of a card-shaped row. bind searches the inflated root for fifteen ids in a fixed
 * order and throws NullPointerException naming the first one absent. Only when every lookup
 * succeeds does it build the binding from twelve of the found views plus the root card. The
 * inflate overloads inflate ch_row_layout and pass the root straight to bind, so inflation and
 * lookup go through the same checks. The fields are final and set once, so the binding keeps
 * pointing at the views found at bind time.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class ChRowLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RenlaVexTextView badgeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RenlaVexTextView labelText;

  @NonNull
  public final RecyclerView leadingList;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RenlaVexTextView statusText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final RenlaVexTextView subtitleText;

  @NonNull
  public final RecyclerView trailingList;

  @NonNull
  public final RenlaVexTextView valueText;

  @NonNull
  public final RenlaVexTextView detailText;

  @NonNull
  public final RenlaVexTextView footerText;

  /**
   * Parameter order differs from the field order above: after the root it runs label, value,
   * subtitle, detail, leading list, trailing list, badge, icon, status, progress, toggle, footer,
   * matching the call at the end of bind.
   */
  public ChRowLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RenlaVexTextView labelText, @NonNull RenlaVexTextView valueText,
      @NonNull RenlaVexTextView subtitleText, @NonNull RenlaVexTextView detailText,
      @NonNull RecyclerView leadingList, @NonNull RecyclerView trailingList,
      @NonNull RenlaVexTextView badgeText, @NonNull ImageView iconImage,
      @NonNull RenlaVexTextView statusText,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull SwitchCompat toggleSwitch,
      @NonNull RenlaVexTextView footerText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.leadingList = leadingList;
    this.progressIndicator = progressIndicator;
    this.statusText = statusText;
    this.toggleSwitch = toggleSwitch;
    this.subtitleText = subtitleText;
    this.trailingList = trailingList;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without attaching; the addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChRowLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and is reported by its ID.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the absent
    // view for the message below.
    missingId: {
      id = R.id.label_text;
      // Each result is cast to its declared type, so a view with this id but of another class
      // throws ClassCastException rather than being reported as absent.
      RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      RenlaVexTextView nameTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.value_text;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      RenlaVexTextView detailText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.layout_profile_info;
      RenlaVexTextView layoutProfileInfo = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileInfo == null) {
        break missingId;
      }

      // Both RecyclerViews are only looked up; nothing here sets an adapter or layout manager on
      // either.
      id = R.id.leading_list;
      RecyclerView leadingList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (leadingList == null) {
        break missingId;
      }

      id = R.id.trailing_list;
      RecyclerView trailingList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (trailingList == null) {
        break missingId;
      }

      id = R.id.badge_text;
      RenlaVexTextView badgeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.card_content;
      RenlaVexTextView cardContent = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.footer_text;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView requires the layout's top element to be that card;
      // another root type throws ClassCastException.
      return new ChRowLayoutBinding((MaterialCardView) rootView, labelText, valueText, subtitleText,
          detailText, leadingList, trailingList, badgeText, iconImage, statusText,
          progressIndicator, toggleSwitch, footerText);
    }
    // getResourceName turns the id into a package:id/name string, so an absent switch gives a
    // message ending in :id/toggle_switch that points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
