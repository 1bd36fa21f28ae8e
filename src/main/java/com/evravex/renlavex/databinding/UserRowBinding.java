/*
 * Inflates or wraps the user_row layout and checks that three child views exist (leftIv,
 * userNameTV, userNameTitleTV), but keeps only the RelativeLayout root. inflate builds the view
 * tree and hands it to bind, which does the checks. A missing child ends in a NullPointerException
 * naming its resource id.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class UserRowBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public UserRowBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The view is then added by hand below, so attachToParent
        // true needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.user_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserRowBinding bind(@NonNull View rootView) {
        // Checks each required child view in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.leftIv;
            ImageView leftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIv == null) {
                break missingId;
            }

            id = R.id.userNameTV;
            RenlaVexTextView userNameTV = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameTV == null) {
                break missingId;
            }

            // The cast runs after the first two lookups. A root that is not a RelativeLayout
            // therefore throws ClassCastException only once leftIv and userNameTV are found.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.userNameTitleTV;
            RenlaVexTextView userNameTitleTV = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (userNameTitleTV == null) {
                break missingId;
            }

            return new UserRowBinding(root);
        }
        // id still holds the value set just before the failing lookup. For example, if userNameTV
        // is absent, the message ends in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
