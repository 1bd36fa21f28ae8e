/*
 * Binds the card holder filter header layout: header and label texts, an image, a plain view and
 * the root ConstraintLayout. bind looks up four ids in order and throws a NullPointerException
 * naming the first one missing. view2 is kept as a field here, and filterIcon is a second name for
 * logo. inflate always routes through bind.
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

public final class LayoutCardHolderFilterHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView headerText;

  @NonNull
  public final RenlaVexTextView labelText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View view2;

  /** The same views under the names their callers use. */
  public final android.widget.ImageView filterIcon;

  public LayoutCardHolderFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView headerText, @NonNull View view2,
      @NonNull ImageView logo, @NonNull RenlaVexTextView labelText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.labelText = labelText;
    this.logo = logo;
    this.view2 = view2;
    // filterIcon and logo hold the same ImageView.
    this.filterIcon = logo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardHolderFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardHolderFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is attached by addView below when requested.
    View root = inflater.inflate(R.layout.layout_card_holder_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardHolderFilterHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      // headerText is read from the id ending in TextView2, and labelText from the id without the
      // suffix further down.
      id = R.id.layoutCardHolderFilterHeaderRenlaVexTextView2;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      // The root is cast before the image and label lookups, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // logo is found under R.id.imageView16. The search covers only rootView's own tree, so other
      // layouts that use the same id name do not interfere.
      id = R.id.imageView16;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.layoutCardHolderFilterHeaderRenlaVexTextView;
      RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: header, view2, logo, label.
      return new LayoutCardHolderFilterHeaderBinding(layout, headerText, view2, logo,
          labelText);
    }
    // id still holds the failed lookup's id, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
