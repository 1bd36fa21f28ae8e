/*
 * Binds the views of the activity_reset_pin layout, then exposes the PIN fields and the submit
 * button under several extra names that refer to the same view objects. Inflating ends in bind,
 * which checks the required children in order and throws a NullPointerException naming the first
 * id it cannot find. Only after every check passes does the constructor store three views under
 * their main and alias names, so the aliases can never point at different widgets.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.EditText;

public final class ActivityResetPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id btn_submit.
   */
  @NonNull
  public final RenlaVexButton confirm;

  @NonNull
  public final RenlaVexEditTextView confirmPin;

  @NonNull
  public final RenlaVexEditTextView pin;

  /**
   * Filled from the progress_loader frame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DashboardtopBinding topBar;

  // The names the screen's callers use for the same views: the two PIN fields and the button.
  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final EditText textInputEditTextNewPin;

  @NonNull
  public final EditText textInputEditTextconformPin;

  @NonNull
  public final EditText pinInput;

  @NonNull
  public final EditText confirmPinInput;

  @NonNull
  public final RenlaVexButton submitButton;

  @NonNull
  public final RenlaVexButton actionButtonConfirmButton;

  public ActivityResetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton confirm, @NonNull RenlaVexEditTextView confirmPin,
      @NonNull RenlaVexEditTextView pin, @NonNull FrameLayout contentFrame,
      @NonNull DashboardtopBinding topBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmPin = confirmPin;
    this.pin = pin;
    this.contentFrame = contentFrame;
    this.topBar = topBar;
    // Each alias is assigned from the same parameter as its main field. Setting text or a listener
    // through pin, etPin, pinInput or textInputEditTextNewPin therefore acts on one widget.
    this.etConfirmPin = confirmPin;
    this.etPin = pin;
    this.textInputEditTextNewPin = pin;
    this.textInputEditTextconformPin = confirmPin;
    this.pinInput = pin;
    this.confirmPinInput = confirmPin;
    this.submitButton = confirm;
    this.actionButtonConfirmButton = confirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one to report when it is missing.
    int id;
    // Any break skips to the error path with id set to the lookup that failed. With btn_submit
    // present but confirmPin absent, the message names confirmPin.
    missingId: {
      id = R.id.btn_submit;
      RenlaVexButton confirm = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmPin;
      RenlaVexEditTextView confirmPin = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmPin == null) {
        break missingId;
      }

      // confirmText, pinText and header_text must all exist for bind to succeed, although the
      // constructor takes none of them.
      id = R.id.confirmText;
      RenlaVexTextView confirmText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The disclaimer include is required here and is bound with LayoutDisclaimerBinding, not the
      // LayoutDisclaimerNewBinding used by the card and transaction screens.
      id = R.id.inc_disclaimer;
      View termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }
      LayoutDisclaimerBinding.bind(termsOfUse);

      id = R.id.pin;
      RenlaVexEditTextView pin = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pinText;
      RenlaVexTextView pinText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.header_text;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      DashboardtopBinding binding_topBar = DashboardtopBinding.bind(topBar);

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ActivityResetPinBinding((ConstraintLayout) rootView, confirm, confirmPin,
          pin, contentFrame, binding_topBar);
    }
    // Reports the missing view by resource name rather than by the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
