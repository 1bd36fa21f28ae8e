/*
 * Binds the bulk statements-and-documents row, whose root is a ConstraintLayout with an action
 * button, icon, titles, a nested RecyclerView and constraint helpers. inflate produces the view
 * unattached, optionally adds it to the parent, and calls bind. bind checks eleven child ids in a
 * fixed order and throws naming the first one missing. The constructor stores the button, icon,
 * container and two texts, aliases two of them under extra names, and looks up two further views
 * by id that bind does not require.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class StatementsDocsBulkRowBinding implements ViewBinding {
    /**
     * Same object as generateStatement.
     */
    public final RenlaVexButton actionButton;
    /**
     * The layoutContainer child, not the root.
     */
    public final ConstraintLayout containerLayout;
    /**
     * bind passes the root here, so contentLayout and rootLayout are the same object.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final RenlaVexTextView subtitleText;
    public final RenlaVexTextView titleText;

    /**
     * Same object as iconImage, assigned from it in the constructor.
     */
    public final ImageView ivGenerateReportDown;

    /**
     * Same object as actionButton.
     */
    public final RenlaVexButton generateStatement;

    public static StatementsDocsBulkRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StatementsDocsBulkRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.statements_docs_bulk_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Found under the root by id, under the names their callers use. */
    public final androidx.constraintlayout.widget.Group group;
    /**
     * Held as a plain View; like group, it is null when no view with that id exists under the
     * root.
     */
    public final android.view.View statementRow;

    /**
     * Parameters run root, button, icon, container, content, title, subtitle; bind fills subtitle
     * from txtSubTitle and content from the root.
     */
    public StatementsDocsBulkRowBinding(ConstraintLayout constraintLayout, RenlaVexButton renlaVexButton, ImageView imageView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RenlaVexTextView renlaVexTextView, RenlaVexTextView renlaVexTextView2) {
        this.rootLayout = constraintLayout;
        this.actionButton = renlaVexButton;
        this.iconImage = imageView;
        this.containerLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.titleText = renlaVexTextView;
        this.subtitleText = renlaVexTextView2;
        // These copies read fields already set above; Java rejects reading a blank final field
        // before it is assigned, so they must stay after those assignments.
        this.ivGenerateReportDown = iconImage;
        this.generateStatement = actionButton;
        // findViewById searches the whole tree and returns null when the id is absent, so neither
        // lookup can make construction fail.
        this.group = constraintLayout.findViewById(R.id.group);
        this.statementRow = constraintLayout.findViewById(R.id.statementRow);
    }

    public static StatementsDocsBulkRowBinding bind(View view) {
        // Constraint helpers are checked first; if actionBarrierTop2 is present but
        // actionBottomGuideLine is not, the message names actionBottomGuideLine before any visible
        // view is checked.
        int i = R.id.actionBarrierTop2;
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.actionBarrierTop2)) != null) {
            i = R.id.actionBottomGuideLine;
            if (ViewBindings.findChildViewById(view, R.id.actionBottomGuideLine) != null) {
                i = R.id.actionButton;
                RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                if (renlaVexButton != null) {
                    i = R.id.actionTopGuideLine;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.actionTopGuideLine)) != null) {
                        i = R.id.endIcon;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.endIcon)) != null) {
                            i = R.id.iconImage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
                            if (imageView != null) {
                                i = R.id.layoutContainer;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContainer);
                                if (constraintLayout != null) {
                                    i = R.id.nestedDocumentsRecyclerView;
                                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.nestedDocumentsRecyclerView)) != null) {
                                        // The root is cast after the first eight checks pass, so a
                                        // non-ConstraintLayout root throws ClassCastException even
                                        // if a later id is missing.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                        i = R.id.titleText;
                                        RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                        if (renlaVexTextView != null) {
                                            i = R.id.totalItemsText;
                                            if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.totalItemsText)) != null) {
                                                i = R.id.txtSubTitle;
                                                RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.txtSubTitle);
                                                if (renlaVexTextView2 != null) {
                                                    // The root appears twice, as rootLayout and as
                                                    // contentLayout; endIcon, totalItemsText, the
                                                    // barrier, both guidelines and the RecyclerView are
                                                    // checked but not stored.
                                                    return new StatementsDocsBulkRowBinding(constraintLayout2, renlaVexButton, imageView, constraintLayout, constraintLayout2, renlaVexTextView, renlaVexTextView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
