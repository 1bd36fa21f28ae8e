/*
 * Binds the drop_down_item_list_layout, whose ConstraintLayout root holds a single itemText text
 * view kept as a field. inflate hands its result to bind, which throws a NullPointerException with
 * the resource name when itemText is absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class DropDownItemListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView itemText;

  public DropDownItemListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent. Attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.drop_down_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownItemListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the failure path can report exactly which view was missing.
    missingId: {
      id = R.id.itemText;
      RenlaVexTextView itemText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new DropDownItemListLayoutBinding((ConstraintLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
