/*
 * Inflates other_pages and wraps its RelativeLayout root. bind requires five child views, in this
 * order: btnFForward, btn_not_now, imgNextView, tvHeader and tvMessage, each cast to its expected
 * type. The first missing one is named in a NullPointerException, and none is kept after the
 * check.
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

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * Only the root is stored, so callers must look up the buttons and texts on getRoot() themselves.
 */
public final class OtherPagesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public OtherPagesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_pages, parent, false);
    // parent is dereferenced only when attachToParent is true; inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnFForward and a later view are both missing, only btnFForward is reported.
      id = R.id.btnFForward;
      RenlaVexButton btnFForward = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFForward == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      // btn_not_now is cast to RenlaVexButton, so a view of another type under that id in
      // other_pages throws ClassCastException.
      RenlaVexButton btnNotNow = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.imgNextView;
      ImageView imgNextView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNextView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      RenlaVexTextView tvHeader = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RenlaVexTextView tvMessage = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException, but only after all
      // five lookups succeed.
      return new OtherPagesBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
