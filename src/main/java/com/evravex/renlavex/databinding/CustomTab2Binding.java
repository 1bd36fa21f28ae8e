/*
 * Wraps an inflated R.layout.custom_tab2 view and exposes only its RelativeLayout root. bind first
 * casts the root, then confirms that four children exist by id, in the order alertCircle,
 * relativeLayout3, tabArrow, tabName. The views it finds are not stored, so the lookups only check
 * the layout's shape. The first absent id is reported in a NullPointerException.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;

public final class CustomTab2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CustomTab2Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params, then adds the
        // view itself. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.custom_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTab2Binding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException instead of the missing-id error.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int id;
        missingId: {
            id = R.id.alertCircle;
            FontAwesomeTextView alertCircle = (FontAwesomeTextView) ViewBindings.findChildViewById(rootView, id);
            if (alertCircle == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.tabArrow;
            FontAwesomeTextView tabArrow = (FontAwesomeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tabArrow == null) {
                break missingId;
            }

            id = R.id.tabName;
            TextView tabName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabName == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. Callers needing the tab's children
            // must look them up again from rootView.
            return new CustomTab2Binding(rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
