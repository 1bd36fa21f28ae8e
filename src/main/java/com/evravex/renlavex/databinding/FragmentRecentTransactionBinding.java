package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding whose root is a LinearLayout. It keeps the root and seven children; every other id that
 * bind checks must be present but is not kept.
 */
public final class FragmentRecentTransactionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutOne;

    @NonNull
    public final LinearLayout linearLayoutTwo;

    @NonNull
    public final RecyclerView recyclerViewOne;

    @NonNull
    public final RecyclerView recyclerViewTwo;

    @NonNull
    public final RenlaVexEditTextView editTextView;

    @NonNull
    public final RenlaVexTextView textViewOne;

    @NonNull
    public final RenlaVexTextView textViewTwo;

    /** The status info row, the dispute panel the sheet shows and its dispute button, found under the root by id. */
    public final View statusInfo;

    public final View disputeView;

    public final View dispute;

    /**
     * Stores the given views without any check. Only bind guarantees they are non-null.
     */
    public FragmentRecentTransactionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout linearLayoutTwo,
            @NonNull RecyclerView recyclerViewOne, @NonNull RecyclerView recyclerViewTwo,
            @NonNull RenlaVexEditTextView editTextView, @NonNull RenlaVexTextView textViewOne,
            @NonNull RenlaVexTextView textViewTwo) {
        this.rootView = rootView;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.editTextView = editTextView;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.statusInfo = rootView.findViewById(com.evravex.renlavex.R.id.statusInfo);
        this.disputeView = rootView.findViewById(com.evravex.renlavex.R.id.disputeView);
        this.dispute = rootView.findViewById(com.evravex.renlavex.R.id.dispute);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentTransactionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the root is left detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentTransactionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout's own root is returned. The parent only
        // supplies layout params.
        View root = inflater.inflate(2131558612, parent, false);
        // parent is @Nullable, yet it must be non-null when attachToParent is true or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching, so a missing child throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRecentTransactionBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break leaves id holding the lookup that returned null, and that id is reported after
        // the block.
        missingId:
        {
            id = 2131362308;
            // Discarded results still make the view required. A cast applied to a present view of
            // the wrong type throws ClassCastException instead of the missing-view exception.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362330;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362405;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362535;
            // No cast, so any view type with this id passes.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362681;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362868;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            // The return value is discarded. The call still runs that binding's own checks on the
            // disclaimer subtree before the lookups below continue.
            LayoutDisclaimerNewBinding.bind(disclaimer);

            id = 2131362988;
            // LinearLayoutCompat and LinearLayout are separate casts, so the view at each id must
            // match the type named at its own lookup.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362989;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362992;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363016;
            LinearLayout linearLayoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOne == null) {
                break missingId;
            }

            id = 2131363037;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363043;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363053;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363157;
            if ((ImageButton) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363371;
            LinearLayout linearLayoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTwo == null) {
                break missingId;
            }

            id = 2131363413;
            if ((LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363506;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363507;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363509;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363510;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363511;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363529;
            RecyclerView recyclerViewOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOne == null) {
                break missingId;
            }

            id = 2131363577;
            RecyclerView recyclerViewTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTwo == null) {
                break missingId;
            }

            id = 2131363601;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363608;
            RenlaVexEditTextView editTextView = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editTextView == null) {
                break missingId;
            }

            id = 2131363756;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364003;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364004;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364009;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364010;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364040;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364041;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364043;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364044;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364064;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364066;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364071;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364090;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364118;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364164;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364186;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364194;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364195;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364231;
            RenlaVexTextView textViewOne = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = 2131364232;
            RenlaVexTextView textViewTwo = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            id = 2131364235;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. The cast happens only after all lookups pass, so a
            // wrong root type throws ClassCastException, not the missing-view exception.
            return new FragmentRecentTransactionBinding((LinearLayout) rootView,
                    linearLayoutOne, linearLayoutTwo, recyclerViewOne, recyclerViewTwo,
                    editTextView, textViewOne, textViewTwo);
        }
        // Reached only through a break. An id that rootView's resources cannot resolve makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException naming the first missing id, not a checked
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
