/*
 * Wraps one inflated statements_docs_row layout and keeps typed references to the views callers
 * need. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, and hand the root to bind. bind looks up every required child by id and throws on
 * the first one that is missing. Views that bind checks but does not keep, the image and the
 * labels container, still have to exist in the layout.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class StatementsDocsRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton button;

  /**
   * Binding for the included bulk row, built by StatementsDocsBulkRowBinding.bind from the child
   * found under R.id.bulkRow rather than kept as the raw view.
   */
  @NonNull
  public final StatementsDocsBulkRowBinding bulkRow;

  @NonNull
  public final Group group;

  /**
   * Taken from R.id.statementsDocsRowRenlaVexTextView, while secondText below comes from
   * R.id.amountLabel.
   */
  @NonNull
  public final RenlaVexTextView firstText;

  @NonNull
  public final RenlaVexTextView secondText;

  public StatementsDocsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton button,
      @NonNull StatementsDocsBulkRowBinding bulkRow, @NonNull Group group,
      @NonNull RenlaVexTextView firstText, @NonNull RenlaVexTextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.bulkRow = bulkRow;
    this.group = group;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementsDocsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementsDocsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done
    // separately. When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.statements_docs_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementsDocsRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.statementsDocsRowImageButton;
      ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayoutCompat labels = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.bulkRow;
      View bulkRow = ViewBindings.findChildViewById(rootView, id);
      if (bulkRow == null) {
        break missingId;
      }
      // Reached only after bulkRow was found, so the nested bind is never given null.
      StatementsDocsBulkRowBinding binding_bulkRow = StatementsDocsBulkRowBinding.bind(bulkRow);

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.statementsDocsRowRenlaVexTextView;
      RenlaVexTextView firstText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      RenlaVexTextView secondText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The image and labels views
      // found above are dropped here.
      return new StatementsDocsRowBinding((ConstraintLayout) rootView, button, binding_bulkRow,
          group, firstText, secondText);
    }
    // Reached only through a break, so id still holds the id of the view that was not found; for
    // example it is R.id.group when every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
