/*
 * View binding for the choose-different-date dialog layout that keeps only its root LinearLayout.
 * inflate builds the layout without attaching it, adds it to the parent when asked, and then calls
 * bind. bind checks that the recycler view child exists and throws a NullPointerException naming
 * the id if it does not.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class DialogChooseDifferentDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogChooseDifferentDateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDifferentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag return a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDifferentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_choose_different_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDifferentDateBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still holding that view's id, which the
    // code after the block uses in the message.
    missingId: {
      id = R.id.dialogChooseDifferentDateRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The child is only checked for presence; the binding keeps just the root, cast to
      // LinearLayout.
      return new DialogChooseDifferentDateBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
