/*
 * Holds typed references to a company list row: the RelativeLayout root, a FontAwesomeTextView
 * itemLayout and a RenlaVexTextView label. inflate always goes through bind, which looks up the
 * two children and throws a NullPointerException naming the first missing id. The root is exposed
 * twice, as rootView and as root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class CompanyItemRecyclerviewRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontAwesomeTextView itemLayout;

  @NonNull
  public final RenlaVexTextView label;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Parameter order is rootView, itemLayout, root, label, which differs from the field order, so
   * positional callers must follow this list.
   */
  public CompanyItemRecyclerviewRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontAwesomeTextView itemLayout, @NonNull RelativeLayout root,
      @NonNull RenlaVexTextView label) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.label = label;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemRecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemRecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the row root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.company_item_recyclerview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemRecyclerviewRowBinding bind(@NonNull View rootView) {
    // Each required child view must be present; otherwise the missing ID is reported.
    int id;
    // A null lookup breaks out with id set to the missing view's id.
    missingId: {
      id = R.id.itemLayout;
      FontAwesomeTextView itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Cast before the label lookup, so a non-RelativeLayout root fails with ClassCastException
      // before label is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.companyItemRecyclerviewRowRenlaVexTextView;
      RenlaVexTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CompanyItemRecyclerviewRowBinding(root, itemLayout, root, label);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
