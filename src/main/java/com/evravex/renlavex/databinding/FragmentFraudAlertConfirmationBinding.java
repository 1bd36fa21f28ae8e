/*
 * Wraps the fragment_fraud_alert_confirmation layout. bind requires an icon, one button and three
 * text views, and throws with the resource name of the first one missing. The constructor also
 * keeps primaryButton as a second name for actionButton. It then looks up secondaryButton,
 * validState and invalidState with findViewById, and nothing checks that those three exist. The
 * other files' inflate pattern is followed: inflate without attaching, optionally add the root to
 * the parent, then bind.
 */
package com.evravex.renlavex.databinding;

import com.evravex.renlavex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentFraudAlertConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Found under id activityActivateAccountFailureRenlaVexButton, not under an id named after this
   * field.
   */
  @NonNull
  public final RenlaVexButton actionButton;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final RenlaVexTextView messageText;

  @NonNull
  public final RenlaVexTextView footerText;

  /** The same views under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexButton primaryButton;
  /** The second button (close), found under the root by id. */
  public final android.widget.Button secondaryButton;
  /** The confirmed and the not-confirmed states; one of them shows at a time. */
  public final android.widget.LinearLayout validState;
  public final android.widget.LinearLayout invalidState;

  public FragmentFraudAlertConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull RenlaVexButton actionButton,
      @NonNull RenlaVexTextView titleText, @NonNull RenlaVexTextView messageText,
      @NonNull RenlaVexTextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
    // This is the same object as actionButton, not a separate view.
    this.primaryButton = actionButton;
    // findViewById returns null when no view has the id, so these three fields can be null. A view
    // of another type under the id throws ClassCastException at this assignment.
    this.secondaryButton = rootView.findViewById(R.id.secondaryButton);
    this.validState = rootView.findViewById(R.id.validState);
    this.invalidState = rootView.findViewById(R.id.invalidState);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFraudAlertConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFraudAlertConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_fraud_alert_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFraudAlertConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // Only the five views passed to the constructor are checked here. The three looked up inside
    // the constructor are not.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.activityActivateAccountFailureRenlaVexButton;
      RenlaVexButton actionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fragmentFraudAlertConfirmationRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fragmentFraudAlertConfirmationRenlaVexTextView2;
      RenlaVexTextView messageText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.fragmentFraudAlertConfirmationRenlaVexTextView3;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast of the root runs only after all five lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentFraudAlertConfirmationBinding((ConstraintLayout) rootView, iconImage,
          actionButton, titleText, messageText, footerText);
    }
    // id holds the last id tried. For example, a missing footer view produces a message naming
    // fragmentFraudAlertConfirmationRenlaVexTextView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
