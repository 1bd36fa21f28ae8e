/*
 * Binds layout_get_statement_header_recycler_view_item, whose ConstraintLayout root has a
 * constraint Barrier, an image, a nested RecyclerView and two text views among its descendants.
 * bind checks all five IDs in order and throws a NullPointerException naming the first one that is
 * missing. None of these views is kept, so the holder gives access only to the root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutGetStatementHeaderRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutGetStatementHeaderRecyclerViewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetStatementHeaderRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetStatementHeaderRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_get_statement_header_recycler_view_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetStatementHeaderRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Barrier is looked up like any other child, so the layout must give barrier2 this ID for
      // bind to succeed.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.accountsIv;
      ImageView accountsIv = ViewBindings.findChildViewById(rootView, id);
      if (accountsIv == null) {
        break missingId;
      }

      // The nested list is verified but not exposed; callers reach it through the root.
      id = R.id.accountsRv;
      RecyclerView accountsRv = ViewBindings.findChildViewById(rootView, id);
      if (accountsRv == null) {
        break missingId;
      }

      id = R.id.accountTitleTv;
      TextView accountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTv == null) {
        break missingId;
      }

      id = R.id.accountUserIdTv;
      TextView accountUserIdTv = ViewBindings.findChildViewById(rootView, id);
      if (accountUserIdTv == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast throws ClassCastException for
      // anything other than a ConstraintLayout.
      return new LayoutGetStatementHeaderRecyclerViewItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
