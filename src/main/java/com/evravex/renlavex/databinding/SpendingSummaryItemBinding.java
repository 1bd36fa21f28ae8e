/*
 * Binds the spending summary item layout, whose root is a RelativeLayout. inflate produces it
 * unattached, optionally adds it to the parent and calls bind. bind checks that the title and
 * title-content text views exist and keeps only the root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class SpendingSummaryItemBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public static SpendingSummaryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpendingSummaryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.spending_summary_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public SpendingSummaryItemBinding(RelativeLayout relativeLayout) {
        this.rootLayout = relativeLayout;
    }

    public static SpendingSummaryItemBinding bind(View view) {
        // The title is checked first, so if both views are missing the message names summaryTitle;
        // if only the content is missing it names summaryTitleContent.
        int i = R.id.summaryTitle;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.summaryTitle)) != null) {
            i = R.id.summaryTitleContent;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.summaryTitleContent)) != null) {
                // Neither text view is kept, so callers look them up from the root.
                return new SpendingSummaryItemBinding((RelativeLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
