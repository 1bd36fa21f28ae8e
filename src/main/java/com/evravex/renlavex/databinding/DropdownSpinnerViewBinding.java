/*
 * Binds the dropdown_spinner_view layout, exposing arrowIcon, captionText, hintText and
 * selectedText as fields over a ConstraintLayout root. inflate loads the layout and hands its root
 * to bind. bind finds each child in turn and constructs the binding only once all four are
 * present. The first missing child stops the bind with a NullPointerException carrying that view's
 * resource name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class DropdownSpinnerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RenlaVexTextView captionText;

  @NonNull
  public final RenlaVexTextView hintText;

  @NonNull
  public final RenlaVexTextView selectedText;

  /**
   * The constructor only stores the views it is given; bind is the path that guarantees none of
   * them is null.
   */
  public DropdownSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull RenlaVexTextView captionText,
      @NonNull RenlaVexTextView hintText, @NonNull RenlaVexTextView selectedText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.captionText = captionText;
    this.hintText = hintText;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root is what comes back. It is then added to
    // parent by hand, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownSpinnerViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in field order, and id always holds the one currently being looked
    // for. A break therefore reports the first absent view.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.captionText;
      RenlaVexTextView captionText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.hintText;
      RenlaVexTextView hintText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.selectedText;
      RenlaVexTextView selectedText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order: arrowIcon, captionText,
      // hintText, selectedText.
      return new DropdownSpinnerViewBinding((ConstraintLayout) rootView, arrowIcon, captionText,
          hintText, selectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
