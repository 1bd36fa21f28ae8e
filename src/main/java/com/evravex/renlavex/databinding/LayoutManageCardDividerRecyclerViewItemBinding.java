/*
 * Binds layout_manage_card_divider_recycler_view_item to a holder that exposes only its
 * ConstraintLayout root. bind requires a descendant with the parent_view ID and throws a
 * NullPointerException naming that ID when none exists. Both inflate overloads reach the same
 * check.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutManageCardDividerRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutManageCardDividerRecyclerViewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageCardDividerRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageCardDividerRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_manage_card_divider_recycler_view_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageCardDividerRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById checks only the root's descendants, so parent_view must sit below the
      // root and cannot be the root itself.
      id = R.id.parent_view;
      View parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // The found view is not kept. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutManageCardDividerRecyclerViewItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
