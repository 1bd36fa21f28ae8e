/*
 * Wraps the fragment_company_terms_of layout in a view binding: inflate builds the tree and passes
 * it to bind, which requires an incDisclaimer child and a PDFView child before wrapping the
 * RelativeLayout root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.github.barteksc.pdfviewer.PDFView;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanyTermsOfBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public FragmentCompanyTermsOfBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static FragmentCompanyTermsOfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCompanyTermsOfBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that bind receives the new layout root, not the parent. The
        // view is added by hand only when z is true, and that path needs a non-null viewGroup.
        View inflate = inflater.inflate(R.layout.fragment_company_terms_of, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCompanyTermsOfBinding bind(View view) {
        // i holds the id of the child being looked up, reported if it is missing
        int i = R.id.incDisclaimer;
        View disclaimerView = ViewBindings.findChildViewById(view, i);
        if (disclaimerView != null) {
            // The included layout is handed to its own binding, and the result is dropped, so
            // nothing inside it is exposed here.
            LayoutDisclaimerBinding.bind(disclaimerView);
            i = R.id.pdfView;
            if ((PDFView) ViewBindings.findChildViewById(view, i) != null) {
                return new FragmentCompanyTermsOfBinding((RelativeLayout) view);
            }
        }
        // i still holds the id that failed. For example, if only the PDF view is absent, the
        // message names R.id.pdfView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
