/*
 * Wraps the drop-down bottom sheet layout in a binding that holds its ConstraintLayout root and
 * its RecyclerView. inflate inflates the layout resource and passes the root to bind, which
 * requires the recycler_view and tvClose children and throws a NullPointerException naming the
 * first one missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;

public final class FragmentBottomSheetDropDownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentBottomSheetDropDownBinding(@NonNull ConstraintLayout rootLayout,
                                               @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBottomSheetDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetDropDownBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards, so bind always receives
        // the layout root; attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetDropDownBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // tvClose must exist and be a FontSpendFitTextView for bind to succeed.
            id = R.id.tvClose;
            FontSpendFitTextView titleText = (FontSpendFitTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentBottomSheetDropDownBinding(rootLayout, recyclerView);
        }
        // The message carries the resource name of id; for example, it ends in :id/tvClose when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
