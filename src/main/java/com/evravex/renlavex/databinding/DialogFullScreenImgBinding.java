/*
 * View binding for the full-screen image dialog layout that keeps only its root ConstraintLayout.
 * inflate builds the layout detached, attaches it if asked, and passes it to bind. bind requires
 * four children in turn: a button, a subsampling image view, a text view and a PDF view. If any is
 * absent, it throws a NullPointerException naming the first missing id.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.barteksc.pdfviewer.PDFView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class DialogFullScreenImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogFullScreenImgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind always receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_screen_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in a fixed order, and the first one not found ends the block.
      id = R.id.dialogFullScreenImgAppCompatButton;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so after a break it names the view that failed.
      id = R.id.image_view;
      SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      RenlaVexTextView textView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.dialogFullScreenImgPDFView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // All four children were found; only the root is stored, and the cast requires a
      // ConstraintLayout root.
      return new DialogFullScreenImgBinding((ConstraintLayout) rootView);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
