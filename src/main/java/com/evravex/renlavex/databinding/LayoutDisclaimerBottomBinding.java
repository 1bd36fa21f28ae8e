/*
 * Binds layout_disclaimer_bottom, exposing its LinearLayout root and the text view below it. bind
 * fails with a NullPointerException naming the text ID when that child is missing. Both inflate
 * overloads inflate the layout detached and then delegate to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutDisclaimerBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind to the view found under the text ID.
   */
  @NonNull
  public final RenlaVexTextView text;

  public LayoutDisclaimerBottomBinding(@NonNull LinearLayout rootView, @NonNull RenlaVexTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisclaimerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisclaimerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_disclaimer_bottom, parent, false);
    // Attaching requires a non-null parent; the one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisclaimerBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root only, so the root itself cannot serve as the text view.
      id = R.id.text;
      RenlaVexTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only once the text view is found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutDisclaimerBottomBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
