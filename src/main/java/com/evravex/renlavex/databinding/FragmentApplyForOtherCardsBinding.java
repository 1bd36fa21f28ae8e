/*
 * Holds typed references to the six views of the layout for applying details to other cards,
 * rooted at a ConstraintLayout. inflate builds the tree and passes its root to bind, which finds
 * five required children plus one presence-only view, then calls the constructor. The first
 * missing id is named in a NullPointerException.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentApplyForOtherCardsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RenlaVexCheckBox optionCheckBox;
    public final RenlaVexTextView titleText;
    public final RenlaVexTextView subtitleText;
    public final RecyclerView cardList;
    /**
     * Filled from the view with id view, checked with no cast, so any view class is accepted.
     */
    public final View dividerView;

    public static FragmentApplyForOtherCardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentApplyForOtherCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the layout's root rather than the
        // parent. z true with a null parent throws a NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_apply_for_other_cards, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FragmentApplyForOtherCardsBinding(ConstraintLayout constraintLayout, RenlaVexCheckBox renlaVexCheckBox, RenlaVexTextView renlaVexTextView, RenlaVexTextView renlaVexTextView2, RecyclerView recyclerView, View view) {
        this.rootLayout = constraintLayout;
        this.optionCheckBox = renlaVexCheckBox;
        this.titleText = renlaVexTextView;
        this.subtitleText = renlaVexTextView2;
        this.cardList = recyclerView;
        this.dividerView = view;
    }

    /**
     * Each lookup sets i first, so a null result unwinds to the final throw naming that id. The
     * consentCheckBox, itemList and view ids are also looked up by
     * FragmentApplyContactInfoToCardBinding.
     */
    public static FragmentApplyForOtherCardsBinding bind(View view) {
        int i = R.id.consentCheckBox;
        RenlaVexCheckBox renlaVexCheckBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(view, i);
        if (renlaVexCheckBox != null) {
            i = R.id.fragmentApplyContactInfoToCardRenlaVexTextView;
            RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
            if (renlaVexTextView != null) {
                i = R.id.fragmentApplyForOtherCardsRenlaVexTextView2;
                if (((RenlaVexTextView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.fragmentApplyForOtherCardsRenlaVexTextView;
                    RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i);
                    if (renlaVexTextView2 != null) {
                        i = R.id.itemList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.view;
                            View findView = ViewBindings.findChildViewById(view, i);
                            if (findView != null) {
                                // The root is cast only after every lookup has passed. A root of
                                // another class throws a ClassCastException here.
                                return new FragmentApplyForOtherCardsBinding((ConstraintLayout) view, renlaVexCheckBox, renlaVexTextView, renlaVexTextView2, recyclerView, findView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to itemList is found but view is missing, i holds R.id.view
        // and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
