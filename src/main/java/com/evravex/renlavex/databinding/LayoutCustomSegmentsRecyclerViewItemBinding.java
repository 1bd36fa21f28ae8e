/*
 * Binds a recycler item layout whose LinearLayout root contains a SingleCustomSegment under the
 * segment ID. bind finds that child and throws a NullPointerException naming the ID when it is
 * absent. Both inflate overloads inflate the layout detached and then go through bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.customsegment.SingleCustomSegment;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCustomSegmentsRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the segment ID, which the sibling segment item layouts also use.
   */
  @NonNull
  public final SingleCustomSegment segment;

  public LayoutCustomSegmentsRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull SingleCustomSegment segment) {
    this.rootView = rootView;
    this.segment = segment;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSegmentsRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSegmentsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_segments_recycler_view_item, parent, false);
    // Requires a non-null parent when true; the one-argument inflate passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSegmentsRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only the root's descendants, so the root itself never counts as the
      // segment.
      id = R.id.segment;
      SingleCustomSegment segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new LayoutCustomSegmentsRecyclerViewItemBinding((LinearLayout) rootView, segment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
