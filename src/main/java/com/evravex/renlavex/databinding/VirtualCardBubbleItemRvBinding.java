/*
 * Wraps a virtual_card_bubble_item_rv layout whose root is a StackExpandableView. bind makes no
 * child lookups, and both fields point at that root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.expandableview.StackExpandableView;

public final class VirtualCardBubbleItemRvBinding implements ViewBinding {

    @NonNull
    public final StackExpandableView rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final StackExpandableView stackView;

    public VirtualCardBubbleItemRvBinding(@NonNull StackExpandableView rootView,
                                           @NonNull StackExpandableView stackView) {
        this.rootView = rootView;
        this.stackView = stackView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static VirtualCardBubbleItemRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.virtual_card_bubble_item_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VirtualCardBubbleItemRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VirtualCardBubbleItemRvBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a StackExpandableView throws ClassCastException here.
        StackExpandableView stackView = (StackExpandableView) rootView;

        return new VirtualCardBubbleItemRvBinding((StackExpandableView) rootView, stackView);
    }
}
