/*
 * Binds the spinner item layout, whose root is the text view itself, so there are no children to
 * check and bind only wraps the view after a null check.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class SpinnerItemBinding implements ViewBinding {
    /**
     * The layout root, which is also the only view, returned by getRoot.
     */
    public final RenlaVexTextView rootView;

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.spinner_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public SpinnerItemBinding(RenlaVexTextView renlaVexTextView) {
        this.rootView = renlaVexTextView;
    }

    public static SpinnerItemBinding bind(View view) {
        // A non-null view of another type fails the cast with ClassCastException.
        if (view != null) {
            return new SpinnerItemBinding((com.renlavex.clearspendviews.RenlaVexTextView) view);
        }
        // Unlike the other bindings, the message names the field rather than a resource id, since
        // there is no child id to report.
        throw new NullPointerException("rootView");
    }
}
