/*
 * Wraps the inflated close-card dialog layout and exposes only its RelativeLayout root. inflate
 * inflates without attaching, optionally adds the root to the parent, and always ends in bind.
 * bind requires eight child ids to be present and throws a NullPointerException naming the first
 * missing one, but keeps none of the views it finds.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class CloseCardDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the root as given; only bind checks the children, so building directly skips that
   * check.
   */
  public CloseCardDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the layout are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent;
    // with attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.close_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseCardDialogBinding bind(@NonNull View rootView) {
    // Each required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding that id, so when several
    // views are missing only the first in this order is reported.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // Local names need not match the ids (view2 goes into imgCloseIcon, tvCancel into tvLabels);
      // only the id is checked.
      id = R.id.view2;
      ImageView imgCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageLock;
      ImageView ivImageLock = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tvSubLabels;
      TextView tvSubLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabels == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RenlaVexTextView txtChangeCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCardStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RenlaVexTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The found views are discarded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CloseCardDialogBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the integer id into its readable type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
