/*
 * Binds a recycler item layout whose LinearLayout root holds one SingleCustomSegmentDropDown
 * child. inflate creates the view tree and bind resolves that child, failing with a
 * NullPointerException that names the ID when the child is absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCustomSegmentsDropDownRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the segment ID rather than an ID that matches this field's name.
   */
  @NonNull
  public final SingleCustomSegmentDropDown dropDown;

  public LayoutCustomSegmentsDropDownRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull SingleCustomSegmentDropDown dropDown) {
    this.rootView = rootView;
    this.dropDown = dropDown;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSegmentsDropDownRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSegmentsDropDownRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, but attaching happens only through the
    // addView below and only when requested.
    View root = inflater.inflate(R.layout.layout_custom_segments_drop_down_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSegmentsDropDownRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a root carrying the segment ID would
      // not satisfy this lookup.
      id = R.id.segment;
      SingleCustomSegmentDropDown dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutCustomSegmentsDropDownRecyclerViewItemBinding((LinearLayout) rootView,
          dropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
