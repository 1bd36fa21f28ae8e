/*
 * Binds the fragment_select_card_bottom_sheet layout but exposes only its ScrollView root. bind
 * still requires five children by id, in the order they are checked, and throws with the resource
 * name of the first one that is absent. It also hands the included disclaimer to
 * LayoutDisclaimerBinding.bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectCardBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Takes only the root, so none of the views that bind checks are passed on.
   */
  public FragmentSelectCardBottomSheetBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind gets the layout root, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_card_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCardBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbCancelCanContinue;
      RenlaVexCheckBox cbCancelCanContinue = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCancelCanContinue == null) {
        break missingId;
      }

      id = R.id.view2;
      // Looked up as a plain View with no cast, so a view of any type under R.id.view2 passes.
      View ivCancelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelClose == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups, so a missing R.id.cbCancelCanContinue is
      // reported before a root that is not a ScrollView would throw ClassCastException.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.inc_disclaimer;
      View layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimer == null) {
        break missingId;
      }
      // The disclaimer binding built here is not stored.
      LayoutDisclaimerBinding binding_layoutDisclaimer = LayoutDisclaimerBinding.bind(layoutDisclaimer);

      id = R.id.firstTextView;
      RenlaVexTextView tvCancelCanContinue = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCanContinue == null) {
        break missingId;
      }

      id = R.id.viewCancelCanContinue;
      RecyclerView viewCancelCanContinue = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewCancelCanContinue == null) {
        break missingId;
      }

      return new FragmentSelectCardBottomSheetBinding(rootScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
