/*
 * Wraps the inflated item layout in a binding whose only reference is its root ConstraintLayout.
 * Both inflate overloads end in bind, which checks that the view is non-null and casts it.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evravex.renlavex.R;

public final class LayoutManageCardGoogleWalletItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutManageCardGoogleWalletItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageCardGoogleWalletItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageCardGoogleWalletItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters.
    // Attaching, when asked, is done by addView just below.
    View root = inflater.inflate(R.layout.layout_manage_card_google_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageCardGoogleWalletItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new LayoutManageCardGoogleWalletItemBinding((ConstraintLayout) rootView);
  }
}
