/*
 * Binds the vertical add-comments layout, a ConstraintLayout holding two buttons. inflate inflates
 * R.layout.layout_add_comments_vertical and passes the root to bind. bind finds both buttons in
 * order and throws naming the first one missing. The constructor stores the buttons together with
 * the root.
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
import com.renlavex.clearspendviews.RenlaVexButton;
import androidx.viewbinding.ViewBindings;

public final class LayoutAddCommentsVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexButton btnAddComments;

  @NonNull
  public final RenlaVexButton btnSkip;

  @NonNull
  public static LayoutAddCommentsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCommentsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added to parent afterwards only when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_add_comments_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCommentsVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it naming the missing button;
    // the second lookup is skipped if the first fails.
    missingId: {
      id = R.id.btn_add_comments;
      RenlaVexButton btnAddComments = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.btn_add_comments);
      if (btnAddComments == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // The button with id btnCancel is stored as btnSkip.
      RenlaVexButton btnSkip = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnSkip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutAddCommentsVerticalBinding((ConstraintLayout) rootView, btnAddComments,
          btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LayoutAddCommentsVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton btnAddComments, @NonNull RenlaVexButton btnSkip) {
    this.rootView = rootView;
    this.btnAddComments = btnAddComments;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
