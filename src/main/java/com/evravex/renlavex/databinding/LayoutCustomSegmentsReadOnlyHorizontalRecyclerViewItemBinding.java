/*
 * Holds a recycler item layout with a LinearLayout root and one
 * SingleReadOnlyHorizontalCustomSegment child under the segment ID. bind finds that child and
 * throws a NullPointerException naming the ID when it is missing. Both inflate overloads end in
 * bind, so every instance has passed that check.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.customsegment.SingleReadOnlyHorizontalCustomSegment;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SingleReadOnlyHorizontalCustomSegment segment;

  public LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding(
      @NonNull LinearLayout rootView, @NonNull SingleReadOnlyHorizontalCustomSegment segment) {
    this.rootView = rootView;
    this.segment = segment;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_segments_read_only_horizontal_recycler_view_item, parent, false);
    // Callers asking to attach must pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labeled block has one exit path: a break here always reports the
      // segment ID.
      id = R.id.segment;
      SingleReadOnlyHorizontalCustomSegment segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new LayoutCustomSegmentsReadOnlyHorizontalRecyclerViewItemBinding((LinearLayout) rootView, segment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
