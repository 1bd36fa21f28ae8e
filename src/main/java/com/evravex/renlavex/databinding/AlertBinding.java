/*
 * Inflates or wraps the alert layout and confirms that eight required child views exist before
 * returning a binding around the root LinearLayout. Both inflate overloads end in bind, which
 * walks the ids in a fixed order and throws on the first one that is missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AlertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the view is inflated without parent layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters, and the
    // addView below does the attaching. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view, and later ids are not checked.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scrollerVertical;
      LinearLayout scrollerVertical = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollerVertical == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      RenlaVexTextView buttonOk = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.taxLabel;
      RenlaVexTextView clickableLink = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (clickableLink == null) {
        break missingId;
      }

      id = R.id.alertBoxDetails;
      RenlaVexTextView alertBoxDetails = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertBoxDetails == null) {
        break missingId;
      }

      id = R.id.alertBoxHeading;
      RenlaVexTextView alertBoxHeading = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (alertBoxHeading == null) {
        break missingId;
      }

      id = R.id.message;
      RenlaVexTextView message = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a LinearLayout.
      return new AlertBinding((LinearLayout) rootView);
    }
    // Example: if R.id.buttonOk is absent, getResourceName yields its package:type/name form and
    // the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
