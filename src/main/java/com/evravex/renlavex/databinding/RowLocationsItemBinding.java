/*
 * Wraps the row_locations_item layout without data binding. bind requires the locationFrame and
 * locationText children, and the constructor then sets two more fields. tvName refers to the same
 * view object as locationText. ivDeleteLocation is searched for with findViewById in the
 * constructor and bind never checks it, so it can be null.
 */
package com.evravex.renlavex.databinding;

import com.evravex.renlavex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class RowLocationsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout locationFrame;

  @NonNull
  public final RenlaVexTextView locationText;

  /** Found under the root by id, under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexTextView tvName;
  public final android.widget.ImageView ivDeleteLocation;

  public RowLocationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout locationFrame, @NonNull RenlaVexTextView locationText) {
    this.rootView = rootView;
    this.locationFrame = locationFrame;
    this.locationText = locationText;
    // An alias for the same view, so text set through tvName or locationText changes the same row.
    this.tvName = locationText;
    // findViewById matches the root itself as well as any deeper descendant with this id.
    this.ivDeleteLocation = rootView.findViewById(R.id.ivDeleteLocation);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only passed as a layout hint and the view is added manually afterwards, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationsItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id naming that child for the exception.
    missingId: {
      id = R.id.locationFrame;
      FrameLayout locationFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.locationFrame);
      if (locationFrame == null) {
        break missingId;
      }

      id = R.id.locationText;
      RenlaVexTextView locationText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.locationText);
      if (locationText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RowLocationsItemBinding((LinearLayout) rootView, locationFrame, locationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
