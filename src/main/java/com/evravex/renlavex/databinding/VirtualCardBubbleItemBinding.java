/*
 * Checks a virtual_card_bubble_item layout for eight required children and wraps its CardView
 * root. None of the children are kept in fields, so callers reach them through getRoot. The first
 * missing child stops bind with a NullPointerException naming its id, and inflate simply hands the
 * new tree to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class VirtualCardBubbleItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    public VirtualCardBubbleItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static VirtualCardBubbleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true requires a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.virtual_card_bubble_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VirtualCardBubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VirtualCardBubbleItemBinding bind(@NonNull View rootView) {
        // Checks each required child view in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.bubbleFoundTv;
            RenlaVexTextView bubbleFoundTv = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (bubbleFoundTv == null) {
                break missingId;
            }

            id = R.id.clusterLeftiv;
            ImageView clusterLeftiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clusterLeftiv == null) {
                break missingId;
            }

            id = R.id.clusterRightiv;
            ImageView clusterRightiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clusterRightiv == null) {
                break missingId;
            }

            id = R.id.clusterRightiv2;
            ImageView clusterRightiv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clusterRightiv2 == null) {
                break missingId;
            }

            // The cast sits after four lookups. A root that is not a CardView therefore throws
            // ClassCastException only if the text view and three image views are found.
            CardView root = (CardView) rootView;

            id = R.id.contentLeft;
            ConstraintLayout contentLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLeft == null) {
                break missingId;
            }

            id = R.id.contentRight;
            LinearLayoutCompat contentRight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (contentRight == null) {
                break missingId;
            }

            id = R.id.virtualCardBubbleItemConstraintLayout;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.startAppButton;
            // Fetched as a plain View, so a widget of any type with this id passes. The other
            // lookups cast and would throw ClassCastException on an unexpected type.
            View startAppButton = ViewBindings.findChildViewById(rootView, id);
            if (startAppButton == null) {
                break missingId;
            }

            // Only the root is kept; the children found above are dropped once the checks pass.
            return new VirtualCardBubbleItemBinding(root);
        }
        // For example, if only contentRight is missing, id holds its value when the block is left,
        // and the message ends in that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
