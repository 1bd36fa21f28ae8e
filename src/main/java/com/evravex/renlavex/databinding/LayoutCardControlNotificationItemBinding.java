/*
 * Binds the card-control notification item layout: a description text, a value text and the root
 * ConstraintLayout. bind looks up three ids, including a Guideline, and throws a
 * NullPointerException naming the first one missing. The guideline is required but not stored. The
 * two text views are also reachable under the alias names firstText and secondText.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCardControlNotificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView descriptionText;

  @NonNull
  public final RenlaVexTextView valueText;

  /** The same views under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexTextView firstText;
  public final com.renlavex.clearspendviews.RenlaVexTextView secondText;

  public LayoutCardControlNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView descriptionText, @NonNull RenlaVexTextView valueText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    // firstText refers to the same view as descriptionText, and secondText to the same view as
    // valueText.
    this.firstText = descriptionText;
    this.secondText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardControlNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardControlNotificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens through addView
    // below.
    View root = inflater.inflate(R.layout.layout_card_control_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardControlNotificationItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.descriptionText;
      RenlaVexTextView descriptionText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // valueText comes from the id named layoutCardControlNotificationItemRenlaVexTextView, not
      // from an id called valueText.
      id = R.id.layoutCardControlNotificationItemRenlaVexTextView;
      RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.guideTop;
      // The view under R.id.guideTop must exist and be a Guideline or the cast throws. After this
      // check it is dropped and is not passed on.
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Only the two text views go to the constructor; the root must be a ConstraintLayout for the
      // cast.
      return new LayoutCardControlNotificationItemBinding((ConstraintLayout) rootView,
          descriptionText, valueText);
    }
    // The message names the first id, in lookup order, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
