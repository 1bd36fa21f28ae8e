/*
 * Wraps an inflated R.layout.custom_tab view and exposes only its RelativeLayout root. bind casts
 * the root, then checks that amountText, relativeLayout3 and tabText are present, in that order.
 * It throws a NullPointerException with the first missing id's resource name; the views it finds
 * are checked but not kept.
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
import com.evravex.renlavex.views.FontSpendFitTextView;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CustomTabBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, then adds to parent manually. Passing attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        // The cast happens up front, so a root of another type throws ClassCastException before
        // any id is checked.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int id;
        missingId: {
            id = R.id.amountText;
            FontSpendFitTextView amountText = (FontSpendFitTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.tabText;
            TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // Only the root goes into the binding, so the amount and tab text views must be found
            // again by id if needed.
            return new CustomTabBinding(rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
