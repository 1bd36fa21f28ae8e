/*
 * Binds a list row from the travel_list_row layout, exposing its root LinearLayout, a title text
 * view, a subtitle text view and an inner content layout. inflate builds the view and passes it to
 * bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing.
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

public final class TravelListRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RenlaVexTextView subtitleText;

  @NonNull
  public final RenlaVexTextView titleText;

  /**
   * Parameters come in title, subtitle, content order, unlike the field declarations, so
   * positional callers must follow this signature.
   */
  public TravelListRowBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexTextView titleText, @NonNull RenlaVexTextView subtitleText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but attached only below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelListRowBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // titleText is found under the id travelListRowRenlaVexTextView and subtitleText under
      // travelListRowRenlaVexTextView2, so renaming either id in the layout breaks bind.
      id = R.id.travelListRowRenlaVexTextView;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.travelListRowRenlaVexTextView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.travelListRowRenlaVexTextView2;
      RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.travelListRowRenlaVexTextView2);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new TravelListRowBinding((LinearLayout) rootView, titleText, subtitleText,
          contentLayout);
    }
    // Converts the id left by the last assignment before the break, which belongs to the missing
    // view, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
