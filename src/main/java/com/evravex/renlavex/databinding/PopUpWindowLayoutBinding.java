/*
 * Binds the pop-up window layout, keeping only its ConstraintLayout root. inflate builds the tree
 * and passes it to bind. bind requires the tvPopUpText child but does not expose it as a field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class PopUpWindowLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public PopUpWindowLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PopUpWindowLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopUpWindowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.pop_up_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopUpWindowLayoutBinding bind(View rootView) {
    // The required child is looked up; when it is missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.tvPopUpText;
      // Presence check only; the found view is dropped once it is known to exist.
      RenlaVexTextView tvPopUpText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopUpText == null) {
        break missingId;
      }

      return new PopUpWindowLayoutBinding((ConstraintLayout) rootView);
    }
    // Runs only after the lookup failed; the resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
