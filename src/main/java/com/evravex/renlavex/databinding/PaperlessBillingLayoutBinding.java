/*
 * Inflates paperless_billing_layout and wraps its ConstraintLayout root. bind checks seven child
 * ids: two ConstraintLayout headers, the info image, and a left and a right pair of an icon view
 * and a text view. The first one absent is named in a NullPointerException. The checked views are
 * not kept, so callers find them on the root.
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
import com.renlavex.clearspendviews.FontAwesomeProTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class PaperlessBillingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PaperlessBillingLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperlessBillingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperlessBillingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paperless_billing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperlessBillingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The billing and term headers must both be ConstraintLayouts; a view of another type under
      // either id throws ClassCastException rather than the missing-view error.
      id = R.id.inc_bottom_sheet_header_billing;
      ConstraintLayout incBottomSheetHeaderBilling = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incBottomSheetHeaderBilling == null) {
        break missingId;
      }

      id = R.id.inc_bottom_sheet_header_term;
      ConstraintLayout incBottomSheetHeaderTerm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incBottomSheetHeaderTerm == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Cast before the four subInfo checks, so a root that is not a ConstraintLayout throws
      // ClassCastException even if a subInfo view is also missing. paperlessBillingParent is the
      // same object as rootView.
      ConstraintLayout paperlessBillingParent = (ConstraintLayout) rootView;

      id = R.id.subInfoLeft;
      // The left and right icons are cast to FontAwesomeProTextView and their texts to
      // RenlaVexTextView, so swapping those types in the layout fails these casts.
      FontAwesomeProTextView subInfoLeft = (FontAwesomeProTextView) ViewBindings.findChildViewById(rootView, id);
      if (subInfoLeft == null) {
        break missingId;
      }

      id = R.id.subInfoLeftText;
      RenlaVexTextView subInfoLeftText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subInfoLeftText == null) {
        break missingId;
      }

      id = R.id.subInfoRight;
      FontAwesomeProTextView subInfoRight = (FontAwesomeProTextView) ViewBindings.findChildViewById(rootView, id);
      if (subInfoRight == null) {
        break missingId;
      }

      id = R.id.subInfoRightText;
      RenlaVexTextView subInfoRightText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subInfoRightText == null) {
        break missingId;
      }

      // Stores only the root, so the seven checks act purely as a guard that the layout matches.
      return new PaperlessBillingLayoutBinding(paperlessBillingParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
