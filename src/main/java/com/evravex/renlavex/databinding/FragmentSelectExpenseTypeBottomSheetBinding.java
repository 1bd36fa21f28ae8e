/*
 * Binds the fragment_select_expense_type_bottom_sheet layout, whose root must be a LinearLayout,
 * and exposes three radio buttons and three text views. inflate builds the tree and calls bind.
 * bind looks up the six children and throws with the resource name of the first absent one.
 * Otherwise it hands all six views plus the root to the constructor, which stores them in public
 * final fields.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectExpenseTypeBottomSheetBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field holds the view found under the id of the same name, for example firstRadioButton
   * under R.id.firstRadioButton.
   */
  @NonNull
  public final RenlaVexRadioButton firstRadioButton;

  @NonNull
  public final RenlaVexTextView firstTextView;

  @NonNull
  public final RenlaVexRadioButton secondRadioButton;

  @NonNull
  public final RenlaVexTextView secondTextView;

  @NonNull
  public final RenlaVexRadioButton thirdRadioButton;

  @NonNull
  public final RenlaVexTextView thirdTextView;

  /**
   * Stores the references as given; the non-null guarantees come from the checks in bind, not from
   * this constructor.
   */
  public FragmentSelectExpenseTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RenlaVexRadioButton firstRadioButton, @NonNull RenlaVexTextView firstTextView,
      @NonNull RenlaVexRadioButton secondRadioButton, @NonNull RenlaVexTextView secondTextView,
      @NonNull RenlaVexRadioButton thirdRadioButton, @NonNull RenlaVexTextView thirdTextView) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.firstTextView = firstTextView;
    this.secondRadioButton = secondRadioButton;
    this.secondTextView = secondTextView;
    this.thirdRadioButton = thirdRadioButton;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectExpenseTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectExpenseTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind receives this layout's root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_expense_type_bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectExpenseTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the failing id is still known after a break.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      // Ids come in pairs: R.id.firstRadioButton/R.id.firstTextView is the first pair, R.id.secondRadioButton/R.id.secondTextView the
      // second, and R.id.thirdRadioButton/R.id.thirdTextView the third. They are checked in that order, and the first
      // absent one is reported.
      id = R.id.firstRadioButton;
      RenlaVexRadioButton firstRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      RenlaVexTextView firstTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondRadioButton;
      RenlaVexRadioButton secondRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdRadioButton;
      RenlaVexRadioButton thirdRadioButton = (RenlaVexRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      return new FragmentSelectExpenseTypeBottomSheetBinding(rootLayout, firstRadioButton,
          firstTextView, secondRadioButton, secondTextView, thirdRadioButton, thirdTextView);
    }
    // getResourceName gives the full name of the failed id, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
