/*
 * Wraps the dialog_statement_pdfview_more_menu layout around its root LinearLayout. bind checks
 * for pdfDownload, viewWrapper and pdfViewReceipt, in that order, and fails with a
 * NullPointerException naming the first one absent. inflate routes every inflated root through
 * that same check.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class DialogStatementPdfviewMoreMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogStatementPdfviewMoreMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatementPdfviewMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementPdfviewMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back. It is added by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_statement_pdfview_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementPdfviewMoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is updated, so leaving the block early keeps the ID of the missing
    // child.
    missingId: {
      id = R.id.pdfDownload;
      RenlaVexTextView pdfDownload = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfDownload == null) {
        break missingId;
      }

      id = R.id.viewWrapper;
      // This looks up the viewWrapper ID, whatever the local variable is called.
      LinearLayout pdfView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdfViewReceipt;
      RenlaVexTextView pdfViewReceipt = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfViewReceipt == null) {
        break missingId;
      }

      // Only the root LinearLayout is kept; the three children are verified but not exposed.
      return new DialogStatementPdfviewMoreMenuBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
