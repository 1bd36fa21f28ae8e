/*
 * Inflates and wraps the fragment_my_card_limit layout. inflate builds the view tree and passes it
 * to bind, which checks in a fixed order that the disclaimer include, three text headings and
 * three CardViews are present. Only the root ConstraintLayout is kept; the located children are
 * dropped once verified, so callers must find them again by id.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentMyCardLimitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static FragmentMyCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added to parent by hand. With attachToParent
        // true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_my_card_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentMyCardLimitBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMyCardLimitBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another class fails with ClassCastException before
        // any child is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id;
        // Checks run in this order and stop at the first absent view, whose id then names it in
        // the thrown message. For example, a layout missing heading_3 and both later cards reports
        // heading_3.
        missingId: {
            id = R.id.inc_disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            // The include's binding is built and then discarded. Any exception it throws
            // propagates out of this bind.
            com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind(disclaimer);

            id = R.id.header;
            RenlaVexTextView header = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.heading_1;
            RenlaVexTextView heading1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (heading1 == null) {
                break missingId;
            }

            id = R.id.heading_3;
            RenlaVexTextView heading3 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (heading3 == null) {
                break missingId;
            }

            id = R.id.no_conrols_layout;
            // The view is cast to CardView, so a view of another class under this id throws
            // ClassCastException rather than the missing-view error.
            CardView noConrolsLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (noConrolsLayout == null) {
                break missingId;
            }

            id = R.id.online_transaction_card;
            CardView onlineTransactionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (onlineTransactionCard == null) {
                break missingId;
            }

            id = R.id.spend_limit_card;
            CardView spendLimitCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (spendLimitCard == null) {
                break missingId;
            }

            return new FragmentMyCardLimitBinding(root);
        }
        // getResourceName yields the full package:type/entry name of the first missing id for the
        // message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
