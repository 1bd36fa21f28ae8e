/*
 * Holds the root LinearLayout of the requested-approval layout after checking that approval_info,
 * approvers_list and review_update exist beneath it. Inflating and binding share one path: inflate
 * builds the view tree, then bind checks it and casts the root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public final class FragmentApprovalInfoRequestedBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentApprovalInfoRequestedBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentApprovalInfoRequestedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentApprovalInfoRequestedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout parameters while leaving
        // attachment to the check below. inflate(inflater) sends null and false, so it never
        // reaches addView.
        View root = inflater.inflate(R.layout.fragment_approval_info_requested, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentApprovalInfoRequestedBinding bind(View rootView) {
        int id;
        // The checks run in a fixed order and stop at the first absent id. For example, with
        // review_update gone but the other two present, the exception message names review_update.
        // The cast of rootView throws ClassCastException if the root is not a LinearLayout.
        missingId: {
            id = R.id.approval_info;
            RenlaVexTextView approvalInfo = ViewBindings.findChildViewById(rootView, id);
            if (approvalInfo == null) {
                break missingId;
            }

            id = R.id.approvers_list;
            RecyclerView approversList = ViewBindings.findChildViewById(rootView, id);
            if (approversList == null) {
                break missingId;
            }

            id = R.id.review_update;
            View reviewUpdate = ViewBindings.findChildViewById(rootView, id);
            if (reviewUpdate == null) {
                break missingId;
            }

            return new FragmentApprovalInfoRequestedBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
