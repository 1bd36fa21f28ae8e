/*
 * Binds a layout whose root is itself a SingleReadOnlyCustomSegment. bind casts the given view to
 * that type and finds a second segment below it under the secondSegment ID. It then builds a
 * holder whose rootView and firstSegment are the same object. inflate produces the root and then
 * delegates to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.customsegment.SingleReadOnlyCustomSegment;
import com.evravex.renlavex.R;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding implements ViewBinding {
  /**
   * Holds the same instance as firstSegment, and getRoot returns it.
   */
  @NonNull
  public final SingleReadOnlyCustomSegment rootView;

  @NonNull
  public final SingleReadOnlyCustomSegment firstSegment;

  @NonNull
  public final SingleReadOnlyCustomSegment secondSegment;

  public LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding(
      @NonNull SingleReadOnlyCustomSegment rootView,
      @NonNull SingleReadOnlyCustomSegment firstSegment, @NonNull SingleReadOnlyCustomSegment secondSegment) {
    this.rootView = rootView;
    this.firstSegment = firstSegment;
    this.secondSegment = secondSegment;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_segments_read_only_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the message rootView, before the cast and lookup run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the segment
    SingleReadOnlyCustomSegment singleReadOnlyCustomSegment = (SingleReadOnlyCustomSegment) rootView;
    // Searches only below the root, so the root itself cannot match secondSegment. A view of
    // another type under that ID throws ClassCastException at this cast.
    SingleReadOnlyCustomSegment secondSegment = (SingleReadOnlyCustomSegment) ViewBindings.findChildViewById(rootView, R.id.secondSegment);
    if (secondSegment == null) {
      // There is only one lookup, so the missing ID is named directly instead of being carried in
      // a variable.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondSegment)));
    }

    // The root is passed twice, once as rootView and once as firstSegment.
    return new LayoutCustomSegmentsReadOnlyRecyclerViewItemBinding(
        singleReadOnlyCustomSegment, singleReadOnlyCustomSegment, secondSegment);
  }
}
