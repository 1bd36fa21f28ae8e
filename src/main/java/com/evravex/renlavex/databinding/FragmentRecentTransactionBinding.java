/*
 * Binds the recent-transactions layout to typed fields: two LinearLayouts, two RecyclerViews, a
 * search edit text and two text views, under a LinearLayout root. Both inflate methods route
 * through bind, which requires many more descendants than it keeps and throws a
 * NullPointerException naming the first missing one. The constructor also looks up three further
 * views without checks, and each of them may be null. The root must be a LinearLayout, because
 * bind casts it to one.
 */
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

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class FragmentRecentTransactionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * linearLayoutOne holds the view at R.id.primaryLayout and linearLayoutTwo the one at
     * R.id.footer_layout, so these field names do not match their layout ids.
     */
    @NonNull
    public final LinearLayout linearLayoutOne;

    @NonNull
    public final LinearLayout linearLayoutTwo;

    @NonNull
    public final RecyclerView recyclerViewOne;

    @NonNull
    public final RecyclerView recyclerViewTwo;

    /**
     * Holds the view found at R.id.searchEditText.
     */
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
     * Stores the seven views bind checked, then resolves the three optional ones with findViewById
     * on the root, which matches the root itself as well as its descendants. bind never checks
     * those three, so any of them is null whenever the layout lacks its id.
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

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    @NonNull
    public static FragmentRecentTransactionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, addView
     * throws a NullPointerException.
     */
    @NonNull
    public static FragmentRecentTransactionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recent_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same labelled-block scheme as the other bindings: id is overwritten before each
     * test, so on failure it names the view that was absent. Only seven of the ids checked here
     * are stored; the rest are tested for presence alone.
     */
    @NonNull
    public static FragmentRecentTransactionBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId:
        {
            id = R.id.fragmentRecentTransactionConstraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.elevationView;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentRecentTransactionRenlaVexTextView;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // headerView is looked up without a cast, so any view type passes this check.
            id = R.id.headerView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.inc_disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            // The nested binding is built and then dropped, since no field keeps it. The
            // disclaimer's children are therefore not reachable through this binding.
            LayoutDisclaimerNewBinding.bind(disclaimer);

            id = R.id.filterContainer;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentRecentTransactionLinearLayoutCompat;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentRecentTransactionLinearLayout2;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.primaryLayout;
            LinearLayout linearLayoutOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOne == null) {
                break missingId;
            }

            id = R.id.fragmentRecentTransactionLinearLayout3;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentRecentTransactionLinearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.menuButton;
            if ((ImageButton) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout linearLayoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTwo == null) {
                break missingId;
            }

            // A different indicator class at this id makes the cast throw ClassCastException
            // instead of reporting a missing id.
            id = R.id.progressIndicatorLayout;
            if ((LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.filterText;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.filterTextCount;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.iconView;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.labelsContainer;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.sortLayout;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.recyclerViewOne;
            RecyclerView recyclerViewOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOne == null) {
                break missingId;
            }

            id = R.id.recyclerViewTwo;
            RecyclerView recyclerViewTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTwo == null) {
                break missingId;
            }

            // rootLayout is a NestedScrollView found among the root's descendants; despite its
            // name, it is not the binding's root.
            id = R.id.rootLayout;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            RenlaVexEditTextView editTextView = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (editTextView == null) {
                break missingId;
            }

            id = R.id.tabLayoutHolder;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalBonus;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalBonusText;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.firstOption;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.secondOption;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalBonusText1;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalBonusText2;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalBonusText3;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalBonusText4;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalText1;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalText2;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalText3;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.emptyStateText;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentRecentTransactionRenlaVexTextView2;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalText4;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalText;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalText5;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalText6;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.textViewOne;
            RenlaVexTextView textViewOne = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = R.id.textViewTwo;
            RenlaVexTextView textViewTwo = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            // The last check; reaching the return below means every id above resolved.
            id = R.id.valueText;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has passed.
            return new FragmentRecentTransactionBinding((LinearLayout) rootView,
                    linearLayoutOne, linearLayoutTwo, recyclerViewOne, recyclerViewTwo,
                    editTextView, textViewOne, textViewTwo);
        }
        // If, for example, totalText3 is absent, id still holds R.id.totalText3 from its
        // assignment, so the message ends with id/totalText3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
