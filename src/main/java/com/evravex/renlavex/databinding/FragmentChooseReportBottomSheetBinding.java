/*
 * Binds the report-picker bottom sheet layout, whose only required child is the RecyclerView with
 * id reportsRecyclerView. inflate inflates the layout unattached, adds it to parent when asked,
 * then binds it. bind throws, naming that id, when the list is absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentChooseReportBottomSheetBinding implements ViewBinding {
    public final RecyclerView reportsRecyclerView;
    public final ConstraintLayout rootLayout;
    public static FragmentChooseReportBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * When attachToParent is true, parent must be non-null.
     */
    public static FragmentChooseReportBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_report_bottom_sheet, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
    public FragmentChooseReportBottomSheetBinding(
            ConstraintLayout rootLayout,
            RecyclerView reportsRecyclerView) {
        this.rootLayout = rootLayout;
        this.reportsRecyclerView = reportsRecyclerView;
    }
    @Override public final View getRoot() { return rootLayout; }
    public static FragmentChooseReportBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.reportsRecyclerView;
            RecyclerView reportsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportsRecyclerView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to pass.
            return new FragmentChooseReportBottomSheetBinding((ConstraintLayout) rootView, reportsRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
