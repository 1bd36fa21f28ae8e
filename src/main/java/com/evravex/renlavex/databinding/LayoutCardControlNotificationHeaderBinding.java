/*
 * Binds the card-control notification header layout: two text views, an image view and the root
 * ConstraintLayout. bind checks four ids in order: the subtitle, the title, R.id.view2 and
 * R.id.imageView16. It throws a NullPointerException naming the first one missing. view2 must be
 * present but is not kept in the binding, and iconView is a second name for the image.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCardControlNotificationHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RenlaVexTextView subtitleText;

  @NonNull
  public final RenlaVexTextView titleText;

  /** The same views under the names their callers use. */
  public final android.widget.ImageView iconView;

  public LayoutCardControlNotificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView subtitleText, @NonNull RenlaVexTextView titleText,
      @NonNull ImageView imageView16) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // iconView and imageView16 refer to the same ImageView.
    this.iconView = imageView16;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardControlNotificationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardControlNotificationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_card_control_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardControlNotificationHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // subtitleText is read from the id ending in TextView2 and titleText from the id without the
      // suffix. Only the field names tell the two apart.
      id = R.id.layoutCardControlNotificationHeaderRenlaVexTextView2;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.layoutCardControlNotificationHeaderRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is checked for presence only and is not passed to the constructor. A layout without
      // it still fails here.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      // The root is cast before the image lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before imageView16 is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order (subtitle, title, image), not the order the
      // fields are declared in.
      return new LayoutCardControlNotificationHeaderBinding(layout, subtitleText, titleText,
          imageView16);
    }
    // id holds whichever of the four lookups failed last, which is the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
