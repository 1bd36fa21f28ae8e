/*
 * Wraps an inflated R.layout.dept_cardholder_header view and exposes only its RelativeLayout root.
 * bind requires the dcCancleIcon and dlText children, checked in that order. If either is absent
 * it throws a NullPointerException naming that id; otherwise it keeps just the root and drops the
 * two views it found.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;

public final class DeptCardholderHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public DeptCardholderHeaderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeptCardholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeptCardholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params, then attaches
        // by hand. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dept_cardholder_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeptCardholderHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dcCancleIcon;
            FontAwesomeTextView dcCancleIcon = (FontAwesomeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dcCancleIcon == null) {
                break missingId;
            }

            id = R.id.dlText;
            RenlaVexTextView dlText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (dlText == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of the wrong type
            // shows up as a ClassCastException on a layout whose children are all present.
            return new DeptCardholderHeaderBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
