/*
 * Provides view binding for the logged-out success screen. inflate builds the layout and delegates
 * to bind. bind looks up the button, the header text, the image and two included layouts in a
 * fixed order. If any of them is missing, bind throws NullPointerException naming the first one
 * not found. Only the top-bar include is kept as a nested binding; the disclaimer include is
 * checked and bound but not stored.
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

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoggedoutSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexButton actionButton;

  @NonNull
  public final RenlaVexTextView headerText;

  @NonNull
  public final ImageView successImage;

  /**
   * Holds the binding of the included top-bar layout rather than a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final DashboardtopBinding topBar;

  public ActivityLoggedoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton actionButton, @NonNull RenlaVexTextView headerText,
      @NonNull ImageView successImage, @NonNull DashboardtopBinding topBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerText = headerText;
    this.successImage = successImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoggedoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoggedoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always receives the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_loggedout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoggedoutSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button's id differs from the field name actionButton, so renaming the view in the
      // layout means changing this lookup.
      id = R.id.activityLoggedoutSuccessRenlaVexButton;
      RenlaVexButton actionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // The disclaimer include must exist for bind to succeed, yet no field holds it.
      id = R.id.inc_disclaimer;
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      // The binding returned here is discarded, so callers cannot reach the disclaimer's views
      // through this class.
      LayoutDisclaimerNewBinding.bind(disclaimer);

      id = R.id.include13;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding so that topBar exposes the include's
      // children.
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      // The root is cast to ConstraintLayout, so a different root type in the layout throws
      // ClassCastException.
      return new ActivityLoggedoutSuccessBinding((ConstraintLayout) rootView, actionButton,
          headerText, successImage, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
