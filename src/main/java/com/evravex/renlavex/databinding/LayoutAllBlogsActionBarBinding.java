/*
 * Binds the action bar layout to one field: inflate builds the tree and hands it to bind, which
 * looks up userInfoRL and wraps it with the root, throwing NullPointerException when the child is
 * absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * Binding for layout_all_blogs_action_bar, the action bar of the expense report details with its
 * user-info part.
 */
public final class LayoutAllBlogsActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout userInfoRL;

  public LayoutAllBlogsActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout userInfoRL) {
    this.rootView = rootView;
    this.userInfoRL = userInfoRL;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllBlogsActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllBlogsActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind gets the layout's own root, not the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_all_blogs_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllBlogsActionBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared throw below, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.userInfoRL;
      RelativeLayout userInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRL == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LayoutAllBlogsActionBarBinding((ConstraintLayout) rootView, userInfoRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
