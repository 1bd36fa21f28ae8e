/*
 * Wraps the inflated approval-info layout, whose root is a LinearLayout. Both inflate overloads
 * end in bind. bind confirms that three child views exist under the root before it builds the
 * binding, and otherwise throws NullPointerException naming the first id it could not find. Only
 * the root is kept.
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

public final class FragmentApprovalInfoCurrentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentApprovalInfoCurrentBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentApprovalInfoCurrentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentApprovalInfoCurrentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so it can supply layout
        // parameters without adopting the view. The add happens below only when requested, so
        // attachToParent true with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_approval_info_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentApprovalInfoCurrentBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so a break out of this block leaves it naming the
        // view that failed. The children found here are checked for presence but never stored.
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

            return new FragmentApprovalInfoCurrentBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
