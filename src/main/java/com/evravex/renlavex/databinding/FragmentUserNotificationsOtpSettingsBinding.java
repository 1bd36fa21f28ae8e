/*
 * Gives typed access to the views of the OTP notification settings layout. Callers either inflate
 * the layout resource, which hands the new tree to bind, or pass an existing tree to bind
 * directly. bind looks up each required child by id in a fixed order. It returns a binding holding
 * five of them plus the root, or throws naming the first id it could not find. The progress bar
 * and radio group are looked up only so that their absence fails the bind; they are not kept.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserNotificationsOtpSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RenlaVexButton button;

  @NonNull
  public final RenlaVexTextView titleText;

  @NonNull
  public final RenlaVexRadioButton smsRadioButton;

  @NonNull
  public final RenlaVexRadioButton emailRadioButton;

  @NonNull
  public final RenlaVexTextView footerText;

  /**
   * Stores the views as given; bind is the caller that supplies the cast lookup results.
   */
  public FragmentUserNotificationsOtpSettingsBinding(@NonNull RelativeLayout root,
      @NonNull RenlaVexButton button, @NonNull RenlaVexTextView titleText,
      @NonNull RenlaVexRadioButton smsRadioButton,
      @NonNull RenlaVexRadioButton emailRadioButton, @NonNull RenlaVexTextView footerText) {
    this.root = root;
    this.button = button;
    this.titleText = titleText;
    this.smsRadioButton = smsRadioButton;
    this.emailRadioButton = emailRadioButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUserNotificationsOtpSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNotificationsOtpSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added by addView below only when
    // requested, while the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_user_notifications_otp_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNotificationsOtpSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btnSave;
      // The cast assumes the view with this id is a RenlaVexButton; a view of another type throws
      // ClassCastException instead of taking the missing-view path.
      RenlaVexButton button = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fragmentUserNotificationsOtpSettingsRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Looked up only to require its presence; the result is not stored.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fragmentUserNotificationsOtpSettingsRadioGroup;
      // Like the progress bar, this group is required but not kept; the two radio buttons below
      // are looked up directly rather than through it.
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.smsRadioButton;
      RenlaVexRadioButton smsRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButton == null) {
        break missingId;
      }

      id = R.id.emailRadioButton;
      RenlaVexRadioButton emailRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (emailRadioButton == null) {
        break missingId;
      }

      id = R.id.fragmentUserNotificationsOtpSettingsRenlaVexTextView2;
      RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentUserNotificationsOtpSettingsBinding((RelativeLayout) rootView, button,
          titleText, smsRadioButton, emailRadioButton, footerText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
