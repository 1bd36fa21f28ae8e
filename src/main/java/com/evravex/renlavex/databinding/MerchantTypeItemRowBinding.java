/*
 * Inflates merchant_type_item_row and exposes only its ConstraintLayout root. bind still requires
 * the scSwitch and tvType views to be present and of their declared types, but drops them once
 * checked. Callers must find those views on the root themselves.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class MerchantTypeItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MerchantTypeItemRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantTypeItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantTypeItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_type_item_row, parent, false);
    // parent is used only here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantTypeItemRowBinding bind(@NonNull View rootView) {
    int id;
    // scSwitch is checked first, so when both views are missing the exception names scSwitch.
    missingId: {
      id = R.id.scSwitch;
      RenlaVexSwitch scSwitch = (RenlaVexSwitch) ViewBindings.findChildViewById(rootView, id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.tvType;
      RenlaVexTextView tvType = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both child
      // checks pass.
      return new MerchantTypeItemRowBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
