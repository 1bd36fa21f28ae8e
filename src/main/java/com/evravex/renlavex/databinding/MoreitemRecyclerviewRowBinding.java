/*
 * Inflates moreitem_recyclerview_row and wraps only its RelativeLayout root. bind checks four
 * child ids in turn (icon, itemrowtitle, subtitle and view_bottom) and casts each to its expected
 * type. It throws a NullPointerException naming the first one missing, and keeps none of the
 * checked views.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;

public final class MoreitemRecyclerviewRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MoreitemRecyclerviewRowBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreitemRecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreitemRecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.moreitem_recyclerview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreitemRecyclerviewRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemrowtitle;
      FontSpendFitTextView itemrowtitle = (FontSpendFitTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemrowtitle == null) {
        break missingId;
      }

      // The root is cast here, between the title and subtitle checks, so a root of another type
      // throws ClassCastException even when subtitle or view_bottom is also missing.
      RelativeLayout rowparent = (RelativeLayout) rootView;

      id = R.id.subtitle;
      RenlaVexTextView subtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // No cast here, so view_bottom may be a view of any type; only its presence is required.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rowparent is the same object as rootView, only typed as a RelativeLayout.
      return new MoreitemRecyclerviewRowBinding(rowparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
