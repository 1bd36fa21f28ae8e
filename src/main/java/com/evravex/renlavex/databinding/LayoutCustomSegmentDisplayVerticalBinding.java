/*
 * Binds the layout_custom_segment_display_vertical resource to a holder that exposes only its
 * LinearLayoutCompat root. bind verifies that six text views exist before building the holder.
 * None of them is kept as a field, so callers must find them through the root. inflate builds the
 * tree without attaching it, optionally adds it to the parent, and then delegates to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCustomSegmentDisplayVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutCustomSegmentDisplayVerticalBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSegmentDisplayVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSegmentDisplayVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_segment_display_vertical, parent, false);
    // Only valid with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSegmentDisplayVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing the result, so breaking out leaves the
    // failing ID for the message. For example, if cardDisplayName and userValue are both missing,
    // cardDisplayName is reported because it is checked first.
    missingId: {
      id = R.id.cardDisplayName;
      RenlaVexTextView cardDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayName == null) {
        break missingId;
      }

      id = R.id.cardValue;
      RenlaVexTextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.cedarIdCustomSegment;
      RenlaVexTextView cedarIdCustomSegment = ViewBindings.findChildViewById(rootView, id);
      if (cedarIdCustomSegment == null) {
        break missingId;
      }

      id = R.id.userDisplayName;
      RenlaVexTextView userDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (userDisplayName == null) {
        break missingId;
      }

      id = R.id.userValue;
      RenlaVexTextView userValue = ViewBindings.findChildViewById(rootView, id);
      if (userValue == null) {
        break missingId;
      }

      id = R.id.userValueCustomSegment;
      RenlaVexTextView userValueCustomSegment = ViewBindings.findChildViewById(rootView, id);
      if (userValueCustomSegment == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayoutCompat or this
      // cast throws.
      return new LayoutCustomSegmentDisplayVerticalBinding((LinearLayoutCompat) rootView);
    }
    // Resolves the numeric ID to its resource name, so the exception identifies the layout child
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
