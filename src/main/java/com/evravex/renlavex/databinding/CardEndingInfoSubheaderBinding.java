/*
 * Inflates or wraps the card_ending_info_subheader layout and checks that its headerTitle and name
 * views exist before returning a binding over the root LinearLayout.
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

public final class CardEndingInfoSubheaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CardEndingInfoSubheaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEndingInfoSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEndingInfoSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_ending_info_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEndingInfoSubheaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on break it names the first missing view. headerTitle is
    // checked before name.
    missingId: {
      id = R.id.headerTitle;
      RenlaVexTextView headerTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.name;
      RenlaVexTextView name = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CardEndingInfoSubheaderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks R.id.name, the exception message ends with that id's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
