/*
 * Gives typed access to the full-receipt layout. The layout holds a PDFView, a subsampling image
 * view, a plain ImageView and a progress bar, with a frame among them. inflate builds the tree and
 * passes it to bind. bind looks up five children by id in a fixed order and throws naming the
 * first one missing; otherwise it stores all five together with the ConstraintLayout root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.barteksc.pdfviewer.PDFView;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.evravex.renlavex.R;

public final class FragmentViewFullReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PDFView pdfView;

  /**
   * The FrameLayout with id progress_loader.
   */
  @NonNull
  public final FrameLayout imageContainer;

  /**
   * The view with id image_view, a SubsamplingScaleImageView held separately from the plain
   * ImageView in ivFullReceipt.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final ImageView ivFullReceipt;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentViewFullReceiptBinding(@NonNull ConstraintLayout root, @NonNull PDFView pdfView,
      @NonNull FrameLayout imageContainer, @NonNull SubsamplingScaleImageView imageView, @NonNull ImageView ivFullReceipt, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.pdfView = pdfView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.ivFullReceipt = ivFullReceipt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentViewFullReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewFullReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below attaches only when requested.
    View root = inflater.inflate(R.layout.fragment_view_full_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewFullReceiptBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the throw below names that view.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      // The frame with id progress_loader is stored as imageContainer.
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivFullReceipt;
      ImageView ivFullReceipt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFullReceipt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentViewFullReceiptBinding((ConstraintLayout) rootView, pdfView,
          imageContainer, imageView, ivFullReceipt, progressBar);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
