/*
 * Binds the fraud alert notification settings layout, whose LinearLayout root holds two required
 * buttons exposed as firstButton and secondButton. inflate builds the tree from
 * R.layout.fragment_fraud_alert_notifications_settings and passes it to bind. bind checks the two
 * buttons in order and throws, naming the first missing id, if either is absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import androidx.viewbinding.ViewBindings;

public final class FragmentFraudAlertNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RenlaVexButton firstButton;

  @NonNull
  public final RenlaVexButton secondButton;

  public FragmentFraudAlertNotificationsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexButton firstButton, @NonNull RenlaVexButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFraudAlertNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFraudAlertNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and never attaches there. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fraud_alert_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFraudAlertNotificationsSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.firstButton;
      RenlaVexButton firstButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // secondButton is found under the id fragmentFraudAlertNotificationsSettingsRenlaVexButton,
      // so the field name does not match the layout id.
      id = R.id.fragmentFraudAlertNotificationsSettingsRenlaVexButton;
      RenlaVexButton secondButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found, so a root of another
      // type fails here with ClassCastException.
      return new FragmentFraudAlertNotificationsSettingsBinding((LinearLayout) rootView, firstButton,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
