/*
 * Gives typed access to the views of the approve/rejection vertical layout: two buttons, the
 * included disclaimer (wrapped in its own binding) and the root ConstraintLayout. Both inflate
 * overloads end in bind, and bind can also take a view that is already inflated. bind looks up
 * each child by id in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first id that is absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutApproveRejectionVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexButton firstButton;

  @NonNull
  public final LayoutDisclaimerNewBinding disclaimer;

  @NonNull
  public final RenlaVexButton secondButton;

  /** The root view again, under the layout root's id. */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutApproveRejectionVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton firstButton, @NonNull RenlaVexButton secondButton,
      @NonNull LayoutDisclaimerNewBinding disclaimer) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.disclaimer = disclaimer;
    this.secondButton = secondButton;
    // rootLayout holds the same object as rootView, so either field reaches the same
    // ConstraintLayout.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproveRejectionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproveRejectionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done below with addView, after which the view is bound.
    View root = inflater.inflate(R.layout.layout_approve_rejection_vertical, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproveRejectionVerticalBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. Reaching the return inside the block means every view was found.
    missingId: {
      id = R.id.first_button;
      RenlaVexButton firstButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.layoutApproveRejectionVerticalRenlaVexButton;
      RenlaVexButton secondButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.incDisclaimer2;
      // The include is found as a plain View and then passed to LayoutDisclaimerNewBinding.bind,
      // which does its own child lookups and can throw in the same way.
      View disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }
      LayoutDisclaimerNewBinding binding_disclaimer = LayoutDisclaimerNewBinding.bind(disclaimer);

      // The cast needs the root given to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutApproveRejectionVerticalBinding((ConstraintLayout) rootView, firstButton,
          secondButton, binding_disclaimer);
    }
    // getResourceName turns the int id into its full resource name, for example
    // package:id/first_button, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
