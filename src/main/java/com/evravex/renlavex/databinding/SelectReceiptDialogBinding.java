/*
 * Binds the select_receipt_dialog layout under a RelativeLayout root and exposes three text views.
 * bind requires seven children: camera_icon, gallery_icon and paperclip_icon as ImageView, and
 * tv_header_text, secondary_text, tertiary_text and tv_title as RenlaVexTextView. The view at
 * tv_header_text becomes primaryText, while the three icons and tv_title are checked and dropped.
 * inflate inflates detached and goes through bind, so both paths apply the same checks.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class SelectReceiptDialogBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RenlaVexTextView primaryText;

  @NonNull
  public final RenlaVexTextView secondaryText;

  @NonNull
  public final RenlaVexTextView tertiaryText;

  @NonNull
  public static SelectReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot stays false so bind gets the inflated view; a non-null root is still needed
    // when attaching below.
    View view = inflater.inflate(R.layout.select_receipt_dialog, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SelectReceiptDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view absent in this
    // order, starting with camera_icon.
    missingId: {
      // Only presence and type matter for the icons; none of them is kept once bind returns.
      id = R.id.camera_icon;
      ImageView cameraIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.paperclip_icon;
      ImageView paperclipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paperclipIcon == null) {
        break missingId;
      }

      // The id tv_header_text feeds the field primaryText, so renaming either side means updating
      // this lookup.
      id = R.id.tv_header_text;
      RenlaVexTextView primaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      RenlaVexTextView secondaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiary_text;
      RenlaVexTextView tertiaryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // tv_title must exist and be a RenlaVexTextView, but it is not exposed as a field.
      id = R.id.tv_title;
      RenlaVexTextView tvTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments go in the order primaryText, secondaryText, tertiaryText, all of one type, so a
      // swap would still compile; a root that is not a RelativeLayout throws ClassCastException.
      return new SelectReceiptDialogBinding((RelativeLayout) rootView, primaryText, secondaryText,
          tertiaryText);
    }
    // The message names the absent id in package:type/name form through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Called directly, the constructor stores its arguments as given and skips bind's checks.
   */
  public SelectReceiptDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RenlaVexTextView primaryText, @NonNull RenlaVexTextView secondaryText,
      @NonNull RenlaVexTextView tertiaryText) {
    this.rootLayout = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
