/*
 * Binds layout_get_statement_zip_recycler_view_item and exposes only its ConstraintLayout root.
 * bind requires three descendants to exist: an image button, an image and a text view. It throws a
 * NullPointerException naming the first one missing, in lookup order. inflate builds the tree
 * detached, attaches it only on request, and then calls bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutGetStatementZipRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutGetStatementZipRecyclerViewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetStatementZipRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetStatementZipRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_get_statement_zip_recycler_view_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetStatementZipRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // accountDownloadIv is checked first, so if it is absent it is the ID reported, even when
      // the other two are missing as well.
      id = R.id.accountDownloadIv;
      ImageButton accountDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (accountDownloadIv == null) {
        break missingId;
      }

      id = R.id.accountsIv;
      ImageView accountsIv = ViewBindings.findChildViewById(rootView, id);
      if (accountsIv == null) {
        break missingId;
      }

      // All three found views are discarded after the check; a caller that needs them must look
      // them up from the root.
      id = R.id.accountTv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutGetStatementZipRecyclerViewItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
