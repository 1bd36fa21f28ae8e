/*
 * Binds layout_disclaimer_new, checking that a text child exists and exposing it together with the
 * LinearLayout root. The constructor spreads these two views over seven fields. tvDisclaimer
 * refers to the same view as text, and container, content, contentContainer and buttonFirst all
 * refer to the root.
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

public final class LayoutDisclaimerNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RenlaVexTextView text;

  /**
   * The same object as text.
   */
  @NonNull
  public final RenlaVexTextView tvDisclaimer;

  /**
   * container, content, contentContainer and buttonFirst all hold the root itself, so a change
   * made through any of them, such as visibility or padding, acts on the whole layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout buttonFirst;

  /**
   * Takes only the root and the text view; every other field is derived from these two.
   */
  public LayoutDisclaimerNewBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexTextView text) {
    this.rootView = rootView;
    this.text = text;
    this.tvDisclaimer = text;
    this.container = rootView;
    this.content = rootView;
    this.contentContainer = rootView;
    this.buttonFirst = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisclaimerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisclaimerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_disclaimer_new, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisclaimerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the text ID is looked up, so it is the sole child this bind can fail on.
      id = R.id.text;
      RenlaVexTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutDisclaimerNewBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
