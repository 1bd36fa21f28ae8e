/*
 * Validates the address item layout without exposing its children. inflate inflates
 * R.layout.layout_address_item and passes the root to bind, which checks eleven child ids in a
 * fixed order: text views, edit texts, buttons, a radio button and a constraint Group. None of the
 * found views is stored; the binding holds only the ConstraintLayout root, so callers must look up
 * children themselves. A missing id makes bind throw with that id's resource name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent below only if attachToParent is true;
    // with a null parent, that path throws.
    View root = inflater.inflate(R.layout.layout_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check sets id first, so a break reports the first missing id in this order. If several
    // ids are missing, only the earliest one is named.
    missingId: {
      id = R.id.layoutAddressItemRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexTextView) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemRenlaVexTextView2;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexTextView2) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemRenlaVexEditTextView;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexEditTextView) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemRenlaVexEditTextView2;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexEditTextView2) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemRenlaVexEditTextView3;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexEditTextView3) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemRenlaVexEditTextView4;
      if ((RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexEditTextView4) == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      if ((RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.cancelBtn) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemAppCompatRadioButton;
      if ((AppCompatRadioButton) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemAppCompatRadioButton) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemRenlaVexTextView3;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexTextView3) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemGroup;
      // A constraint Group is a view in the layout's tree with its own id, so it is found like any
      // other child.
      if ((Group) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemGroup) == null) {
        break missingId;
      }

      id = R.id.layoutAddressItemRenlaVexButton;
      if ((RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.layoutAddressItemRenlaVexButton) == null) {
        break missingId;
      }

      // Reached only when all eleven checks pass. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutAddressItemBinding((ConstraintLayout) rootView);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutAddressItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
