/*
 * Binds the activity_validate_user_for_web_login layout to a holder that keeps the root
 * RelativeLayout, an included top bar, two progress bars, two buttons and two text views. bind
 * checks twelve ids in a fixed order and stops at the first absent one, throwing with that id's
 * name. The holder is built only after every check passes. Five of the looked-up views are only
 * checked for presence and are not kept in fields, so callers cannot reach them through this
 * class.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;

public final class ActivityValidateUserForWebLoginBinding implements ViewBinding {
  public final RelativeLayout root;

  public final DashboardtopBinding dashboardTop;

  public final ProgressBar progressFirst;

  public final ProgressBar progressSecond;

  public final RenlaVexButton primaryButton;

  public final RenlaVexButton secondaryButton;

  public final RenlaVexTextView titleText;

  public final RenlaVexTextView messageText;

  public ActivityValidateUserForWebLoginBinding(RelativeLayout root,
      DashboardtopBinding dashboardTop, ProgressBar progressFirst,
      ProgressBar progressSecond, RenlaVexButton primaryButton,
      RenlaVexButton secondaryButton, RenlaVexTextView titleText,
      RenlaVexTextView messageText) {
    this.root = root;
    this.dashboardTop = dashboardTop;
    this.progressFirst = progressFirst;
    this.progressSecond = progressSecond;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityValidateUserForWebLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityValidateUserForWebLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout parameters. The attachToParent
    // flag decides separately whether the root is added to parent.
    View root = inflater.inflate(R.layout.activity_validate_user_for_web_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityValidateUserForWebLoginBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing id behind for the exception below.
    missingId: {
      // successImage and imgDiv are required here. A layout that lacks either one fails to bind,
      // even though neither view is stored.
      id = R.id.successImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDiv;
      View constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // In this layout the included top bar has the id include13. Its root view is wrapped in its
      // own DashboardtopBinding.
      id = R.id.include13;
      View dashboardTop = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTop == null) {
        break missingId;
      }
      DashboardtopBinding binding_dashboardTop = DashboardtopBinding.bind(dashboardTop);

      id = R.id.progressFirst;
      ProgressBar progressFirst = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFirst == null) {
        break missingId;
      }

      id = R.id.progressSecond;
      ProgressBar progressSecond = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSecond == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      RenlaVexButton primaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      RenlaVexButton secondaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The titleText field is filled from the id activityValidateUserForWebLoginRenlaVexTextView,
      // not from an id named titleText.
      id = R.id.activityValidateUserForWebLoginRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      RenlaVexTextView messageText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The last three lookups only confirm that the tag views exist; they are discarded once each
      // check passes.
      id = R.id.tagTextView;
      RenlaVexTextView tagTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tagUriTextView;
      // The result is cast to FontSpendFitTextView. A view of another type under this id throws
      // ClassCastException, not the missing-view exception.
      FontSpendFitTextView tagUriTextView = (FontSpendFitTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagUriTextView == null) {
        break missingId;
      }

      id = R.id.tagUriWebLoginLinkTextView;
      RenlaVexTextView tagUriWebLoginLinkTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagUriWebLoginLinkTextView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so bind must receive the layout's own root. A root of
      // a different type throws ClassCastException.
      return new ActivityValidateUserForWebLoginBinding((RelativeLayout) rootView, binding_dashboardTop,
          progressFirst, progressSecond, primaryButton, secondaryButton, titleText, messageText);
    }
    // id holds the last value assigned before the break. For example, if the primaryButton lookup
    // returned null, id equals R.id.primaryButton, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
