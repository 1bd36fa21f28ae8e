/*
 * Inflates and wraps the fragment_notification_and_fees_notifications layout. inflate creates the
 * tree, and bind confirms four child views before it wraps the root ConstraintLayout: a subtitle,
 * a suggested-tags container, its RecyclerView and a tag input. The checked views are not kept, so
 * getRoot is the only access callers get.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentNotificationAndFeesNotificationsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static FragmentNotificationAndFeesNotificationsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationAndFeesNotificationsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand; with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_notification_and_fees_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentNotificationAndFeesNotificationsBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentNotificationAndFeesNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in order, and the first null leaves its id in id. A tree missing
        // both the tags list and the tag field reports caddl_suggested_tags_list.
        missingId: {
            id = R.id.caddl_subtitle;
            RenlaVexTextView caddlSubtitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (caddlSubtitle == null) {
                break missingId;
            }

            id = R.id.caddl_suggested_tags_layout;
            // The view is cast to LinearLayout, so another view class under this id also throws
            // ClassCastException instead of the missing-view message.
            LinearLayout caddlSuggestedTagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (caddlSuggestedTagsLayout == null) {
                break missingId;
            }

            id = R.id.caddl_suggested_tags_list;
            RecyclerView caddlSuggestedTagsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (caddlSuggestedTagsList == null) {
                break missingId;
            }

            id = R.id.caddl_tag;
            // This view is typed as RenlaVexEditTextView. A view of another class under this id
            // fails with ClassCastException instead of the missing-view error.
            RenlaVexEditTextView caddlTag = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (caddlTag == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout is caught only after
            // all four children are found.
            return new FragmentNotificationAndFeesNotificationsBinding((ConstraintLayout) rootView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is the error type for every missing view here, carrying the full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
