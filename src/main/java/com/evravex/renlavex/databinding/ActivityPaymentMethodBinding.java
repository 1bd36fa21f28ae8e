/*
 * Wraps the views of the activity_payment_method layout in one object whose fields are fixed once
 * it is built. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required view by id, in a fixed order, and builds the object only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the resource of the first
 * missing view. The top bar is exposed as its own nested binding rather than as a plain view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  public final RenlaVexButton firstButton;

  public final RenlaVexButton secondButton;

  public final RenlaVexButton thirdButton;

  public final ConstraintLayout contentLayout;

  public final RenlaVexTextView footerText;

  public final RenlaVexTextView subtitleText;

  public final RenlaVexTextView titleText;

  /**
   * Nested binding of the included top bar, built by DashboardtopBinding.bind from the view found
   * under R.id.topbar, so callers reach the top bar's inner views through it.
   */
  public final DashboardtopBinding topBar;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's root
   * element must be of that type or bind fails with a ClassCastException.
   */
  public final RelativeLayout rootView;

  public ActivityPaymentMethodBinding(RelativeLayout rootView,
      RenlaVexButton firstButton, RenlaVexButton secondButton,
      RenlaVexButton thirdButton, ConstraintLayout contentLayout,
      RenlaVexTextView footerText, ProgressBar progressBar,
      RecyclerView recyclerView, DashboardtopBinding topBar,
      RenlaVexTextView subtitleText, RenlaVexTextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so the view that is
    // bound is the layout's own root rather than the parent. Passing parent still lets the
    // inflater build matching layout params. If attachToParent is true while parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentMethodBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the id of the lookup that failed.
      // For example, if emptyMessage is absent, every lookup before it succeeded, the ones after
      // it never run, and the error names that resource.
      id = R.id.activityPaymentMethodRenlaVexButton;
      RenlaVexButton firstButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodRenlaVexButton2;
      RenlaVexButton secondButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      RenlaVexButton thirdButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodConstraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View includedDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (includedDisclaimer == null) {
        break missingId;
      }
      LayoutDisclaimerBinding.bind(includedDisclaimer);

      id = R.id.progressFirst;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This nested binding, not the raw view, is what ends up in the topBar field.
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      id = R.id.activityPaymentMethodRenlaVexTextView;
      RenlaVexTextView tvDescription = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.activityPaymentMethodRenlaVexTextView2;
      RenlaVexTextView tvTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; tvDescription becomes subtitleText
      // and tvTitle becomes titleText.
      return new ActivityPaymentMethodBinding((RelativeLayout) rootView, firstButton, secondButton,
          thirdButton, contentLayout, footerText, progressBar, recyclerView, binding_topBar,
          tvDescription, tvTitle);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
