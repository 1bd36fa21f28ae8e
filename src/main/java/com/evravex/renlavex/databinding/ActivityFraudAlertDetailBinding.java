/*
 * Provides view binding for the fraud alert detail layout. The inflate methods build the view tree
 * and hand it to bind. bind checks that the required children exist and wraps the root and the
 * progress loader. If a required child is missing, bind throws NullPointerException with that
 * view's resource name. The fragment container must be present, but bind does not keep a reference
 * to it.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ActivityFraudAlertDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progressLoader;

  public ActivityFraudAlertDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressLoader) {
    this.rootView = rootView;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFraudAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFraudAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params. The view is
    // then added by hand only when asked, so bind always receives the root view itself.
    View root = inflater.inflate(R.layout.activity_fraud_alert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFraudAlertDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id being
    // searched for, so the exception names the first missing view.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView navHostFragmentActivityMain = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      FrameLayout progressLoader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityFraudAlertDetailBinding((ConstraintLayout) rootView, progressLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
