/*
 * Wraps a view_pdf_viewer layout whose root is itself a PDFView. No child lookups are made, and
 * both fields refer to that one root object.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ViewPdfViewerBinding implements ViewBinding {

    @NonNull
    public final PDFView rootView;

    /**
     * The same object as rootView, both set from the cast in bind.
     */
    @NonNull
    public final PDFView pdfView;

    public ViewPdfViewerBinding(@NonNull PDFView rootView,
                                 @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.view_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPdfViewerBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message "rootView" before any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        PDFView pdfView = (PDFView) rootView;

        return new ViewPdfViewerBinding((PDFView) rootView, pdfView);
    }
}
