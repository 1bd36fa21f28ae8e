/*
 * View binding for the spending-limit change form, whose root is a NestedScrollView holding a
 * description, a limit entry, a list, a warning include, a title, two progress bars and a submit
 * button. inflate builds the tree from the layout and passes it to bind, which fetches the
 * required children and stops at the first one that is absent. The constructor then finds the two
 * comment views by itself, outside that check. Every field except those two comes only from the
 * constructor's arguments.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.Button;

public final class FragmentSpendingLimitChangeBinding implements ViewBinding {
    public final NestedScrollView rootScrollView;

    public final RenlaVexTextView descriptionTextView;

    public final RenlaVexEditTextView limitEditView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RenlaVexTextView titleTextView;

    /**
     * Nested binding for the included warning layout, which bind builds from the warningLayout
     * view; the warning's own children are reached through it.
     */
    public final SpendingLimitWarningLayoutBinding warningLayoutBinding;

    /**
     * A second ProgressBar under its own id, separate from progressBar; bind requires both.
     */
    public final ProgressBar progress;

    public final Button submit;

    /** The comment label and box of a limit change request (hidden when the change applies at once). */
    public final RenlaVexTextView tvAddComments;

    /**
     * Like tvAddComments, found by id in the constructor instead of in bind.
     */
    public final RenlaVexEditTextView editAddComments;

    public FragmentSpendingLimitChangeBinding(
            NestedScrollView rootScrollView,
            RenlaVexTextView descriptionTextView,
            RenlaVexEditTextView limitEditView,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SpendingLimitWarningLayoutBinding warningLayoutBinding,
            RenlaVexTextView titleTextView
    , ProgressBar progress, Button submit) {
        this.rootScrollView = rootScrollView;
        this.descriptionTextView = descriptionTextView;
        this.limitEditView = limitEditView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.warningLayoutBinding = warningLayoutBinding;
        this.progress = progress;
        this.submit = submit;
        // These two use a plain findViewById and are not in bind's required list, so a field is
        // null when the layout lacks that id, and callers must check before use.
        this.tvAddComments = rootScrollView.findViewById(R.id.tvAddComments);
        this.editAddComments = rootScrollView.findViewById(R.id.editAddComments);
    }

    @Override
    public final View getRoot() {
        return rootScrollView;
    }

    public static FragmentSpendingLimitChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSpendingLimitChangeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching happens in
        // the next step, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_spending_limit_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpendingLimitChangeBinding bind(View rootView) {
        // Each required child is looked up by id; the first missing one is reported by its resource name.
        int id;
        // A miss at any lookup breaks out of this block, and the success path returns from inside
        // it, so the code after the block runs only for a missing view, with id holding the id
        // that failed.
        missingId:
        {
            id = R.id.descriptionTextView;
            RenlaVexTextView descriptionTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.limitEditView;
            RenlaVexEditTextView limitEditView = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (limitEditView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.warningLayout;
            View warningLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningLayout == null) {
                break missingId;
            }
            // The warning include's root is null-checked first, then its binding is built and kept
            // whole.
            SpendingLimitWarningLayoutBinding warningLayoutBinding = SpendingLimitWarningLayoutBinding.bind(warningLayout);

            // The view with the changeTitleTextView id becomes the titleTextView field.
            id = R.id.changeTitleTextView;
            RenlaVexTextView titleTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
              break missingId;
            }

            id = R.id.submit;
            Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
              break missingId;
            }

            // Casting the root means a root of another type throws ClassCastException, after all
            // the lookups have passed.
            return new FragmentSpendingLimitChangeBinding((NestedScrollView) rootView, descriptionTextView,
                    limitEditView, progressBar, recyclerView, warningLayoutBinding, titleTextView, progress, submit);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
