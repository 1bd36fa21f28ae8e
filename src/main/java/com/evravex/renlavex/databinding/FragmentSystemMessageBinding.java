/*
 * Binds the system message layout, rooted in a ConstraintLayout, to a holder with a check box and
 * three text views. inflate creates the tree from R.layout.fragment_system_message and passes its
 * root to bind. bind looks up the four ids in order and throws NullPointerException naming the
 * first one that is absent.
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
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentSystemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.fragmentSystemMessageRenlaVexCheckBox.
   */
  @NonNull
  public final RenlaVexCheckBox checkBox;

  @NonNull
  public final RenlaVexTextView actionText;

  @NonNull
  public final RenlaVexTextView messageText;

  /**
   * Filled from R.id.amountLabel, not from an id named titleText.
   */
  @NonNull
  public final RenlaVexTextView titleText;

  public FragmentSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexCheckBox checkBox, @NonNull RenlaVexTextView actionText,
      @NonNull RenlaVexTextView messageText, @NonNull RenlaVexTextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.actionText = actionText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.fragment_system_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentSystemMessageRenlaVexCheckBox;
      RenlaVexCheckBox checkBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.action_text;
      RenlaVexTextView actionText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.message_text;
      RenlaVexTextView messageText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Checked last, so a layout missing both action_text and amountLabel reports action_text.
      id = R.id.amountLabel;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all four views are found; a root of another class
      // throws ClassCastException here.
      return new FragmentSystemMessageBinding((ConstraintLayout) rootView, checkBox, actionText,
          messageText, titleText);
    }
    // id holds the failed lookup when control reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
