/*
 * Wraps a ConstraintLayout-rooted layout for view binding without keeping any child views: inflate
 * inflates it detached, attaches it to the parent when asked, and hands the root to bind. bind
 * requires children btn_done and tvTermsCondition to exist, then wraps the root, which getRoot
 * returns.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnlinePurchaseTermsConBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityOnlinePurchaseTermsConBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePurchaseTermsConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePurchaseTermsConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used even when attaching, because true would make the call return parent rather
    // than the layout's root.
    View root = inflater.inflate(R.layout.activity_online_purchase_terms_con, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePurchaseTermsConBinding bind(@NonNull View rootView) {
    // Required children are only checked for presence; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_done;
      RenlaVexButton btnDone = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      RenlaVexTextView tvTermsCondition = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOnlinePurchaseTermsConBinding((ConstraintLayout) rootView);
    }
    // id still holds btn_done or tvTermsCondition, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
