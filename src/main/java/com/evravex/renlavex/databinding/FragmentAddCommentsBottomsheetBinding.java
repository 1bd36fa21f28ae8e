/*
 * View binding for the add comments bottom sheet, which keeps only its ConstraintLayout root. bind
 * checks that the title, value and comment input views exist, and a NullPointerException names the
 * first one that is missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentAddCommentsBottomsheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAddCommentsBottomsheetBinding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAddCommentsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCommentsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added to the parent by hand
        // afterwards, only when asked.
        View root = inflater.inflate(R.layout.fragment_add_comments_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddCommentsBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The title, value and comment views are only looked up to check that they exist; none
            // of them is stored in the binding.
            id = R.id.titleTextView;
            RenlaVexTextView btDialogRight = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (btDialogRight == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            RenlaVexTextView tvCommentLetterLimit = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLetterLimit == null) {
                break missingId;
            }

            id = R.id.et_add_comment;
            RenlaVexEditTextView etAddComment = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (etAddComment == null) {
                break missingId;
            }

            // Only the root is passed in, so callers reach the child views through getRoot.
            return new FragmentAddCommentsBottomsheetBinding((ConstraintLayout) rootView);
        }
        // id holds the id of whichever of the three lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
